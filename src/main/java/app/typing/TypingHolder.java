package app.typing;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's typing state, held under its message key (the chat's map keeps one per chat).
 */
public final class TypingHolder extends BaseHolder {
    public TypingHolder(MessageKey key) {
        super(key, 0);
    }
}
