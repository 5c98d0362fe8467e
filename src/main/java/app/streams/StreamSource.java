package app.streams;

/**
 * The cart's flow state: the pager, the session timer, the app context and the wrapper binding it
 * is stored with.
 */
public final class StreamSource {
    public final Object pager;
    public final Object timer;
    public final Object context;
    public final Object store;

    public StreamSource(Object pager, Object timer, Object context, Object store) {
        this.pager = pager;
        this.timer = timer;
        this.context = context;
        this.store = store;
    }
}
