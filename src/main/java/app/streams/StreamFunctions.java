package app.streams;

import app.functions.ValueConsumer;
import app.functions.ValueMapper;

/** The shared callbacks of stream operators: a consumer and an action that ignore what they get, and the identity mapping. */
public final class StreamFunctions {
    public static final ValueConsumer EMPTY_CONSUMER = value -> {
    };
    public static final NoOpAction EMPTY_ACTION = new NoOpAction();
    public static final ValueMapper IDENTITY = value -> value;

    private StreamFunctions() {
    }
}
