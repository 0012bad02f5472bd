// Stand-in: Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
  public final java.util.List<class_4185> children = new java.util.ArrayList<>();
  protected final class_2561 field_22785;
  protected class_310 field_22787;
  protected int field_22789, field_22790;
  protected class_327 field_22793;

  protected class_437(class_2561 title) { field_22785 = title; }

  public void method_25423(class_310 client, int width, int height) {
    field_22787 = client; field_22789 = width; field_22790 = height;
    method_25426();
  }
  protected void method_25426() {}
  protected <T extends class_4185> T method_37063(T child) { children.add(child); return child; }
  public void method_25419() { field_22787.method_1507(null); }
  /**
   * Draws nothing, while Minecraft's Screen renders its added widgets here.
   */
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
  public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
}
