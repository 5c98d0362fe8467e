package chat;

import payments.ChatId;

/**
 * One message of an order's chat: when it was written here, its text, the order's chat, the
 * recipient and its status (1 SUCCESS, 2 FAILURE, 3 SENDING). Within a chat a message is keyed by its
 * time, which is also its identity (meta) and the id its sending client gave it.
 */
public final class ChatMessage {
    public final long time;
    public final String text;
    public final ChatId chatId;
    public final ChatId recipient;
    public int status;
    public final ChatMessageMeta meta;
    public final String clientId;

    public ChatMessage(long time, String text, ChatId chatId, ChatId recipient, int status) {
        this.time = time;
        this.text = text;
        this.chatId = chatId;
        this.recipient = recipient;
        this.status = status;
        this.clientId = String.valueOf(time);
        this.meta = new ChatMessageMeta(clientId);
    }

    /** A message of the chat origin that waited in the outbox. */
    public ChatMessage(app.model2.PendingMessage record, ChatId origin) {
        this(record.time, record.text, origin, record.recipient, record.status);
    }

    /**
     * A numbered time of the message: 1 its time on the server once the server has it, else its
     * own; 2 the time it is stored under on this device (its own unless the meta took over that of
     * the local copy).
     */
    public final Long getLong(int part) {
        switch (part) {
            case 1:
                return meta.externalKey != null && meta.externalKey.timeExternal != null
                        ? meta.externalKey.timeExternal : Long.valueOf(time);
            case 2:
                return meta.internalId != null ? meta.internalId : Long.valueOf(time);
            default:
                throw new IllegalArgumentException("No time " + part);
        }
    }
}
