package app.pending;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's pending (not yet sent) message, held under its message key (the chat's map keeps one per chat).
 */
public final class PendingHolder extends BaseHolder {
    public PendingHolder(MessageKey key) {
        super(key, 0);
    }
}
