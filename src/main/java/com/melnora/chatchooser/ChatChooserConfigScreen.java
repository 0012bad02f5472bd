/*
 * Builds a settings screen centred on field_22789 / 2 and field_22790 / 2. It shows four
 * checkboxes that mirror the static ChatChooserConfig flags and a save button. Pressing the button
 * writes the checkbox states back into ChatChooserConfig and persists them with save().
 */
package com.melnora.chatchooser;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

public class ChatChooserConfigScreen extends class_437 {
    private class_4286 publicChatCheckbox;
    private class_4286 privateMessagesCheckbox;
    private class_4286 guildChatCheckbox;
    private class_4286 debugModeCheckbox;

    public ChatChooserConfigScreen() {
        super(class_2561.method_43471("screen.chatchooser.config"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Every widget is placed from this centre. The checkboxes share x = centerX - 100 and step
        // 30 in y (-45, -15, +15, +45 from centerY), and the button sits at +75. With field_22789
        // = 400 and field_22790 = 300, the first checkbox is at (100, 105) and the button at (100,
        // 225).
        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;

        // Each checkbox starts from the current static ChatChooserConfig value passed to
        // method_54794, so reopening the screen shows the flags as they are now.
        publicChatCheckbox = class_4286.method_54787(
            class_2561.method_43471("option.chatchooser.public_chat"),
            field_22793
        ).method_54789(centerX - 100, centerY - 45)
        .method_54794(ChatChooserConfig.showPublicChat)
        .method_54788();

        privateMessagesCheckbox = class_4286.method_54787(
            class_2561.method_43471("option.chatchooser.private_messages"),
            field_22793
        ).method_54789(centerX - 100, centerY - 15)
        .method_54794(ChatChooserConfig.showPrivateMessages)
        .method_54788();

        guildChatCheckbox = class_4286.method_54787(
            class_2561.method_43471("option.chatchooser.guild_chat"),
            field_22793
        ).method_54789(centerX - 100, centerY + 15)
        .method_54794(ChatChooserConfig.showGuildChat)
        .method_54788();

        debugModeCheckbox = class_4286.method_54787(
            class_2561.method_43471("option.chatchooser.debug_mode"),
            field_22793
        ).method_54789(centerX - 100, centerY + 45)
        .method_54794(ChatChooserConfig.debugMode)
        .method_54788();

        // The button is the only caller of saveAndClose. Leaving the screen any other way keeps
        // ChatChooserConfig unchanged, because nothing else in this class copies checkbox states
        // back.
        method_37063(class_4185.method_46430(
            class_2561.method_43471("button.chatchooser.save"),
            button -> saveAndClose()
        ).method_46434(centerX - 100, centerY + 75, 200, 20).method_46431());

        // The checkboxes are also kept in fields so that saveAndClose can read their state after
        // the screen has been built.
        method_37063(publicChatCheckbox);
        method_37063(privateMessagesCheckbox);
        method_37063(guildChatCheckbox);
        method_37063(debugModeCheckbox);
    }

    private void saveAndClose() {
        // All four flags are assigned before ChatChooserConfig.save() so the saved state holds the
        // whole new selection, and method_25419 runs only after saving.
        ChatChooserConfig.showPublicChat = publicChatCheckbox.method_20372();
        ChatChooserConfig.showPrivateMessages = privateMessagesCheckbox.method_20372();
        ChatChooserConfig.showGuildChat = guildChatCheckbox.method_20372();
        ChatChooserConfig.debugMode = debugModeCheckbox.method_20372();
        ChatChooserConfig.save();
        method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_25420 is called first so what it draws lies beneath the title. super.method_25394
        // comes last so the checkboxes and button it draws end up on top. The title field_22785 is
        // centred horizontally at y = 20 in colour 0xFFFFFF.
        method_25420(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
