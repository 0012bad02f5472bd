/*
 * Keeps the switches as static fields and copies them to and from config/chatchooser.json with
 * Gson. The builder here skips only transient fields, so static fields are included: loading sets
 * the live values, and saving writes them through a throwaway instance.
 */
package com.melnora.chatchooser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

public class ChatChooserConfig {
    private static final transient Path FILE = Path.of("config/chatchooser.json");
    private static final transient Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create();

    public static boolean showPublicChat = true;
    public static boolean showPrivateMessages = true;
    public static boolean showGuildChat = true;
    public static boolean debugMode = false;

    public static void load() {
        try {
            // With no file, or with a key missing from it, the current value of that switch stays.
            if (Files.exists(FILE)) GSON.fromJson(Files.readString(FILE), ChatChooserConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // writeString does not create the config folder itself.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(new ChatChooserConfig()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
