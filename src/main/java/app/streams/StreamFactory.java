package app.streams;

import app.inject.Provider3;

/**
 * Builds the cart's flow state from the current values of its four providers.
 */
public final class StreamFactory implements Provider3 {
    public final Provider3 pager;
    public final Provider3 timer;
    public final Provider3 context;
    public final Provider3 store;

    public StreamFactory(Provider3 pager, Provider3 timer, Provider3 context, Provider3 store) {
        this.pager = pager;
        this.timer = timer;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object get() {
        return new StreamSource(this.pager.get(), this.timer.get(), this.context.get(), this.store.get());
    }
}
