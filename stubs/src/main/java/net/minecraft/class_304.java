// Stand-in: Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
  private static final java.util.Map<Integer, class_304> BY_CODE = new java.util.HashMap<>();
  private int presses;

  public class_304(String name, class_3675.class_307 type, int code, String category) { BY_CODE.put(code, this); }

  /**
   * An unbound code throws here, while Minecraft's onKeyPressed ignores it.
   */
  public static void onKeyPressed(int code) { BY_CODE.get(code).presses++; }
  public boolean method_1436() { return presses > 0 && presses-- > 0; }
}
