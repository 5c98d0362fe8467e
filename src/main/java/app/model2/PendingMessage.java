package app.model2;

import payments.ChatId;

/**
 * A chat message written here that waits in the outbox until it can be put into the chat cache:
 * when it was written, its text, whom it is for and its status (as chat.ChatMessage counts them).
 */
public final class PendingMessage {
    public final long time;
    public final String text;
    public final ChatId recipient;
    public final int status;

    public PendingMessage(long time, String text, ChatId recipient, int status) {
        this.time = time;
        this.text = text;
        this.recipient = recipient;
        this.status = status;
    }
}
