package app.filtered;

import app.sink.MessageResult;

/**
 * The result of a message that is not displayed: it holds no message.
 */
public final class FilteredMessage extends MessageResult {
    public static final FilteredMessage INSTANCE = new FilteredMessage();

    private FilteredMessage() {
        super(null);
    }
}
