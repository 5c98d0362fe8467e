package app.ack;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's acknowledgement, held under its message key (the chat's map keeps one per chat).
 */
public final class AckHolder extends BaseHolder {
    public AckHolder(MessageKey key) {
        super(key, 0);
    }
}
