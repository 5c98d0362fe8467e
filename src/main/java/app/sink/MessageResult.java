package app.sink;

import app.messaging2.InboundMessage;

/**
 * What filtering left of an inbound message: the message to display.
 */
public class MessageResult {
    public final InboundMessage message;

    protected MessageResult(InboundMessage message) {
        this.message = message;
    }

    public static MessageResult of(InboundMessage message) {
        return new MessageResult(message);
    }
}
