package app.recipients;

import payments.ChatId;

/**
 * Whom a transfer goes to: the chat of the recipient, and the title and subtitle shown for them
 * (such as a name and a phone number). It is the place a search lists it as (the row a tap picks) and the person the transfer screen shows.
 */
public final class Recipient extends app.stats.ReviewInfo {
    public final String title;
    public final String subtitle;

    public Recipient(ChatId chatId, String title, String subtitle) {
        super(chatId, title, subtitle);
        this.title = title;
        this.subtitle = subtitle;
    }
}
