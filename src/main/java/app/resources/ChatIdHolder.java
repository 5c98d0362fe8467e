/*
 * Wraps one ChatId, set once by the constructor and never changed.
 */
package app.resources;

import payments.ChatId;

/**
 * Holds a chat's id.
 */
public final class ChatIdHolder {
    public final ChatId chatId;

    public ChatIdHolder(ChatId chatId) {
        this.chatId = chatId;
    }
}
