package app.kinds;

import app.inject.Provider3;

/**
 * The root's storage as the component's pager (kind 0) and pager factory (kind 1) read it: each
 * get() hands out the storage its factory provides.
 */
public final class KindProvider implements Provider3 {
    public final Provider3 factory;
    public final int kind;

    public KindProvider(Provider3 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
