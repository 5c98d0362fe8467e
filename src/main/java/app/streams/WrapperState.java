package app.streams;

/**
 * The state read from the sync wrapper.
 */
public final class WrapperState implements StreamHolder {
    public final app.sync.Wrapper wrapper;

    public WrapperState(app.sync.Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
