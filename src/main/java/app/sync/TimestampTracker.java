/*
 * Keeps the newest updatedAt per chat id, which SwitchDispatcher kind 1 raises in place, beside a
 * MessageHandlerRegistry given at construction.
 */
package app.sync;

import app.wiring2.MessageHandlerRegistry;

import payments.ChatId;

import java.util.HashMap;

public final class TimestampTracker {
    public final HashMap<ChatId, Long> maxByKey = new HashMap<>();
    public final MessageHandlerRegistry store;

    public TimestampTracker(MessageHandlerRegistry store) {
        this.store = store;
    }
}
