package action;

import payments.ChatId;

/**
 * An action offered to the driver: its key, and the id of the conversation or order it is about.
 */
public final class DriverAction {
    public final String key;
    public final ChatId chatId;

    public DriverAction(String key, ChatId chatId) {
        this.key = key;
        this.chatId = chatId;
    }
}
