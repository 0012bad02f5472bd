/*
 * Loads the chat-filter settings once when the client starts, then registers a class_304 binding
 * with KeyBindingHelper under "key.chatchooser.config" with GLFW C as its default key. After every
 * client tick it opens ChatChooserConfigScreen whenever that binding reports a press.
 */
package com.melnora.chatchooser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ChatChooserClient implements ClientModInitializer {
    public static final String MOD_ID = "chatchooser";
    private static class_304 configKey;

    @Override
    public void onInitializeClient() {
        // Loading runs before anything else is registered, so ChatChooserConfig's static flags are
        // filled in before the screen or the chat mixin can read them.
        ChatChooserConfig.load();

        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.chatchooser.config",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_C,
            "category.chatchooser.main"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop calls method_1436 until it returns false and opens a new screen for
            // each true result, so several presses queued within one tick are all consumed.
            while (configKey.method_1436()) {
                client.method_1507(new ChatChooserConfigScreen());
            }
        });
    }
}
