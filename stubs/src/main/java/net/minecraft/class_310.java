// Stand-in: Minecraft's MinecraftClient, starting the mods; its main is the example host.
package net.minecraft;

import java.nio.file.*;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.lwjgl.glfw.GLFW;

public class class_310 {
  public final class_338 chatHud = new class_338();
  public class_437 currentScreen;

  public class_310() throws Exception { net.fabricmc.loader.FabricLoader.startClient(); }

  public void method_1507(class_437 screen) {
    currentScreen = screen;
    // The size is fixed at 854x480, while Minecraft passes the scaled window size.
    if (screen != null) screen.method_25423(this, 854, 480);
  }
  /**
   * Only the end-tick handlers run; Minecraft's tick first advances the game itself.
   */
  public void method_1574() { ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(this)); }

  public static void main(String[] args) throws Exception {
    class_310 client = new class_310();
    class_304.onKeyPressed(GLFW.GLFW_KEY_C);
    client.method_1574();
    class_437 screen = client.currentScreen;
    screen.method_25394(new class_332(), 0, 0, 0);
    screen.children.forEach(System.out::println);
    for (String label : args) {
      screen.children.stream().filter(w -> w.message.getString().equals(label)).findFirst()
        .ifPresentOrElse(class_4185::onPress, () -> System.out.println("No widget " + label));
    }
    screen.children.get(0).onPress();
    System.out.println(Files.readString(Path.of("config/chatchooser.json")));
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) client.chatHud.method_1812(class_2561.method_43470(in.nextLine()));
    System.out.println("Chat: " + client.chatHud.lines);
  }
}
