package app.draft;

import payments.MessageKey;

import widget.BaseHolder;

/**
 * A chat message's draft, held under its message key (the chat's map keeps one per chat).
 */
public final class DraftHolder extends BaseHolder {
    public DraftHolder(MessageKey key) {
        super(key, 0);
    }
}
