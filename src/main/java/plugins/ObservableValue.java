package plugins;

import streams.SingleResult;

/**
 * Assembly hooks: each source passes through here as it is built.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static SingleResult onSingle(SingleResult source) {
        return source;
    }
}
