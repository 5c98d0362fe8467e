package events;

/**
 * Makes events over the wrapped phone locator.
 */
public final class Factory {
    public final Wrapper wrapper;

    public Factory(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
