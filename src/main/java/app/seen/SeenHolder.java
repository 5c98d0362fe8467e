package app.seen;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's seen mark, held under its message key (the chat's map keeps one per chat).
 */
public final class SeenHolder extends BaseHolder {
    public SeenHolder(MessageKey key) {
        super(key, 0);
    }
}
