package app.dispatch4;

/**
 * The values a dispatched task runs on, by slot: what it keeps (store), what it releases (handle),
 * where its values come from or are reported (source) and where they go (sink).
 */
public final class DispatchSlots {
    public final Object store;
    public final Object handle;
    public final Object source;
    public final Object sink;

    public DispatchSlots(Object store, Object handle, Object source, Object sink) {
        this.store = store;
        this.handle = handle;
        this.source = source;
        this.sink = sink;
    }
}
