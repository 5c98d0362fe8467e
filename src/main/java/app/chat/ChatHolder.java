package app.chat;

import payments.ChatId;

/**
 * Keeps the id of the chat a screen shows.
 */
public class ChatHolder {
    public ChatId chatId;
}
