/*
 * Drives the mod through the game classes: a C press and a tick open the settings screen, whose
 * widgets are pressed by index, and lines fed to a fresh chat hud show what the filter keeps and
 * what debug mode prints. The tests set the static switches themselves before acting.
 */
package com.melnora.chatchooser;

import static com.melnora.chatchooser.ChatChooserConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ChatChooserTest {
    static String shown(String... lines) {
        class_338 chat = new class_338();
        for (String line : lines) chat.method_1812(class_2561.method_43470(line));
        return chat.lines.toString();
    }

    @Test
    void cOpensTheSettingsAndOnlySaveKeepsThem() throws Exception {
        class_310 client = new class_310();
        debugMode = false;
        // Both openings show an unticked box, so ticking it without saving leaves debugMode false.
        for (int press = 0; press < 2; press++) {
            class_304.onKeyPressed(GLFW.GLFW_KEY_C);
            client.method_1574();
            assertEquals("Debug mode at 327,285 size 20x20 [ ]", client.currentScreen.children.get(4).toString());
            client.currentScreen.children.get(4).onPress();
        }
        // The first child closes the screen and saves, with the box ticked in the second round.
        client.currentScreen.children.get(0).onPress();
        assertNull(client.currentScreen);
        debugMode = false;
        // A new client reruns the mod initializers, and they bring the saved true back.
        new class_310();
        assertTrue(debugMode);
    }

    @Test
    void chatKeepsSystemLinesAndEnabledCategories() {
        showPublicChat = showPrivateMessages = debugMode = false;
        showGuildChat = true;
        // Only guild is on, so the § line and the guild line stay; the private, public and leave
        // lines go.
        assertEquals("[§cNo, Guild > a]", shown("§cNo", "Guild > a", "To Bo", "[1] b", "[2] has left"));
        showGuildChat = false;
        showPrivateMessages = showPublicChat = true;
        assertEquals("[From Bo, [1] b]", shown("Guild > a", "From Bo", "[1] b", "[c] d", "Tom"));
    }

    @Test
    void debugModeReportsEachLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        showPublicChat = false;
        showPrivateMessages = showGuildChat = debugMode = true;
        shown("Guild > a", "[1] b");
        System.setOut(out);
        assertEquals(String.format("[ChatChooser Debug] Showing message (guild chat): Guild > a%n[ChatChooser Debug] Blocking message: [1] b%n"
            + "[ChatChooser Debug] Settings: Public=false, Private=true, Guild=true%n"), printed.toString());
    }
}
