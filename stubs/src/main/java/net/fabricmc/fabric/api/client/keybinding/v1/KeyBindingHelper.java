// Stand-in: Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

public final class KeyBindingHelper {
  /**
   * Returns the binding without registering it, unlike Fabric API; here the class_304 constructor
   * indexes it instead.
   */
  public static net.minecraft.class_304 registerKeyBinding(net.minecraft.class_304 binding) { return binding; }
}
