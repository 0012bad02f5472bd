// Stand-in: Minecraft's ButtonWidget, its own builder.
package net.minecraft;

public class class_4185 {
  public final class_2561 message;
  private final PressAction action;
  /**
   * Defaults to 20 by 20; Minecraft's button builder defaults to 150 by 20.
   */
  int x, y, width = 20, height = 20;

  class_4185(class_2561 message, PressAction action) { this.message = message; this.action = action; }

  public static class_4185 method_46430(class_2561 message, PressAction action) { return new class_4185(message, action); }
  public class_4185 method_46434(int x, int y, int width, int height) {
    this.x = x; this.y = y; this.width = width; this.height = height;
    return this;
  }
  public class_4185 method_46431() { return this; }
  public void onPress() { action.onPress(this); }
  public String toString() { return message.getString() + " at " + x + "," + y + " size " + width + "x" + height; }

  public interface PressAction { void onPress(class_4185 button); }
}
