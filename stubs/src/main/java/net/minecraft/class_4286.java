// Stand-in: Minecraft's CheckboxWidget, a toggling button here.
package net.minecraft;

public class class_4286 extends class_4185 {
  private boolean checked;

  private class_4286(class_2561 message) { super(message, null); }

  /**
   * Ignores the renderer, so the size stays 20x20; Minecraft sizes checkboxes from the label.
   */
  public static class_4286 method_54787(class_2561 message, class_327 textRenderer) { return new class_4286(message); }
  public class_4286 method_54789(int x, int y) { this.x = x; this.y = y; return this; }
  public class_4286 method_54794(boolean checked) { this.checked = checked; return this; }
  public class_4286 method_54788() { return this; }
  public boolean method_20372() { return checked; }
  public void onPress() { checked = !checked; }
  public String toString() { return super.toString() + (checked ? " [x]" : " [ ]"); }
}
