/*
 * Filters chat by injecting at the head of class_338's addMessage(Text) and cancelling the call
 * for messages whose category is switched off. Text starting with one of the listed server
 * prefixes bypasses the filter and is always shown. So does text containing one of four event
 * phrases such as "has joined", unless it also starts like a chat line. Everything else is classed
 * as guild, private or public by its prefix and is shown only if the matching ChatChooserConfig
 * flag is on.
 */
package com.melnora.chatchooser.mixin;

import com.melnora.chatchooser.ChatChooserConfig;

import net.minecraft.class_2561;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class ChatScreenMixin {
    /**
     * Because this is cancellable and at HEAD, ci.cancel() makes addMessage return before its own
     * body runs, so the message is never added. Every path that does not cancel leaves the call
     * untouched.
     */
    @Inject(method = "addMessage(Lnet/minecraft/text/Text;)V", at = @At("HEAD"), cancellable = true)
    private void onAddMessage(class_2561 message, CallbackInfo ci) {
        String messageStr = message.getString();
        
        // Системные и серверные сообщения показываются без фильтрации
        if (!messageStr.startsWith("§c") && !messageStr.startsWith("§4") &&
            !messageStr.startsWith("-----------------------------------------") &&
            !messageStr.startsWith("Explore the") &&
            !messageStr.startsWith("Use /") &&
            !messageStr.startsWith("Server Rules") &&
            !messageStr.startsWith("Be sure to") &&
            !messageStr.startsWith("https://") &&
            !messageStr.startsWith("OG Network >>") &&
            !messageStr.startsWith("[Broadcast]") &&
            (messageStr.matches("(\\[\\d+\\]|Guild >|To |From ).*") || !messageStr.contains("has joined") &&
            !messageStr.contains("has left") &&
            !messageStr.contains("has manifested") &&
            !messageStr.contains("fell from"))) {

            // Reaching this block means no server prefix matched and, because && binds tighter
            // than ||, the text either starts with [digits], "Guild >", "To " or "From ", or
            // contains none of the four event phrases. For example, "Alex has joined" skips this
            // block, while "[3] Alex has joined" enters it.
            boolean shouldShow = false;
            String reason = "";

            // Проверка гильдейского чата (по специфичному префиксу)
            if (ChatChooserConfig.showGuildChat && messageStr.startsWith("Guild >")) {
                shouldShow = true;
                // The !shouldShow guards make the checks first-match in the order guild, private,
                // public, so reason names only the first category that applied. If none applies,
                // the message is cancelled: text such as "Welcome" that reaches here is hidden,
                // and with all three flags off everything here is hidden.
                reason = "guild chat";
            }
            
            // Проверка личных сообщений
            if (!shouldShow && ChatChooserConfig.showPrivateMessages && 
                (messageStr.startsWith("To ") || messageStr.startsWith("From "))) {
                shouldShow = true;
                reason = "private message";
            }
            
            // Проверка публичного чата (по формату [номер])
            // Если все остальное не сработало, проверяем на публичный чат
			if (!shouldShow && ChatChooserConfig.showPublicChat && 
                messageStr.matches("^\\[\\d+\\].*")) {
                // String.matches must cover the whole string, so the leading ^ changes nothing:
                // "[42] Alex: hi" matches, but " [42] hi" with a leading space does not.
                shouldShow = true;
                reason = "public chat";
            }
            

            // Debug output does not change the decision. Blocked lines also print the three
            // category flags to show which one was off.
            if (ChatChooserConfig.debugMode) {
                if (shouldShow) {
                    System.out.println("[ChatChooser Debug] Showing message (" + reason + "): " + messageStr);
                } else {
                    System.out.println("[ChatChooser Debug] Blocking message: " + messageStr);
                    System.out.println("[ChatChooser Debug] Settings: Public=" + ChatChooserConfig.showPublicChat +
                                     ", Private=" + ChatChooserConfig.showPrivateMessages +
                                     ", Guild=" + ChatChooserConfig.showGuildChat);
                }
            }

            // Cancelling here is the only way a message is suppressed.
            if (!shouldShow) {
                ci.cancel();
            }

        } else if (ChatChooserConfig.debugMode) {
            // Messages that bypass the filter are never cancelled, and in debug mode they are
            // logged under this label.
            System.out.println("[ChatChooser Debug] Showing system/error message: " + messageStr);
        }
    }
}
