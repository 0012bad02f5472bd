// Stand-in: Minecraft's ChatHud.
package net.minecraft;

public class class_338 {
  public final java.util.List<String> lines = new java.util.ArrayList<>();

  /**
   * Keeps every message as plain text with no cap; Minecraft's chat drops the oldest past 100.
   */
  public void method_1812(class_2561 message) { lines.add(message.getString()); }
}
