package hooks;

import streams.Deferred;

/**
 * Assembly hooks: each source passes through here as it is built.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static Deferred assemble(Deferred source) {
        return source;
    }
}
