// Stand-in: Minecraft's Text.
package net.minecraft;

public interface class_2561 {
  java.util.Map<String, String> LANG = new java.util.HashMap<>();

  String getString();
  static class_2561 method_43470(String string) { return () -> string; }
  /**
   * Looks the key up once, at creation; Minecraft's translatable text resolves it when read.
   */
  static class_2561 method_43471(String key) { return method_43470(LANG.getOrDefault(key, key)); }
}
