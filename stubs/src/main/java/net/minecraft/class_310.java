// Stand-in: Minecraft's MinecraftClient, starting the mods.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
  public final class_338 chatHud = new class_338();
  public class_437 currentScreen;

  public class_310() throws Exception { net.fabricmc.loader.FabricLoader.startClient(); }

  public void method_1507(class_437 screen) {
    currentScreen = screen;
    if (screen != null) screen.method_25423(this, 854, 480);
  }
  public void method_1574() { ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(this)); }
}
