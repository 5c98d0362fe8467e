package app.read;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's read mark, held under its message key (the chat's map keeps one per chat).
 */
public final class ReadHolder extends BaseHolder {
    public ReadHolder(MessageKey key) {
        super(key, 0);
    }
}
