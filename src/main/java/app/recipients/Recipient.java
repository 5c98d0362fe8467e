package app.recipients;

import payments.ChatId;

/**
 * Whom a transfer goes to: the chat of the recipient, and the title and subtitle shown for them
 * (such as a name and a phone number).
 */
public final class Recipient {
    public final ChatId chatId;
    public final String title;
    public final String subtitle;

    public Recipient(ChatId chatId, String title, String subtitle) {
        this.chatId = chatId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
