package app.streams;

/**
 * Binds the sync wrapper to the handler that receives its updates.
 */
public final class WrapperBinding {
    public final app.sync.Wrapper wrapper;
    public final Object handler;

    public WrapperBinding(app.sync.Wrapper wrapper, Object handler) {
        this.wrapper = wrapper;
        this.handler = handler;
    }
}
