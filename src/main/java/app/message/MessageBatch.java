package app.message;

import java.util.List;

/**
 * The messages one fetch from the backend brought.
 */
public final class MessageBatch {
    private final List messages;

    public MessageBatch(List messages) {
        this.messages = messages;
    }

    public List getMessages() {
        return messages;
    }
}
