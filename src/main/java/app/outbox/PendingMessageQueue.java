package app.outbox;

import payments.ChatId;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The outbox of one chat (origin): the messages (app.model2.PendingMessage) waiting to be moved
 * into the chat cache the provider gives, and whether a flush is running.
 */
public final class PendingMessageQueue {
    public final ChatId origin;
    public final Supplier<?> cacheProvider;
    public final CopyOnWriteArrayList pending = new CopyOnWriteArrayList();
    public boolean flushing;

    public PendingMessageQueue(ChatId origin, Supplier<?> cacheProvider) {
        this.origin = origin;
        this.cacheProvider = cacheProvider;
    }
}
