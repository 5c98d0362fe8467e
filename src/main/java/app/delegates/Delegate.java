package app.delegates;

import app.driver.core.DriverSessionPresenter;
import app.inject.Provider3;
import app.storage.Store;

import async.AbstractStopController;

/**
 * Hands its source's value on, building the object of its kind over it: kind 18 the stop
 * controller of the owner's session, kind 17 the driver session over that controller, kind 27 the
 * store of the contact. Every other kind hands out the source's value itself.
 */
public final class Delegate implements Provider3 {
    public final Object owner;
    public final Object source;
    public final int kind;

    /** owner is what the delegate is bound to: the component's lifecycle or adapter. */
    public Delegate(Object owner, Object source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    public Delegate(Object source, int kind) {
        this(null, source, kind);
    }

    private Object value() {
        return this.source instanceof vi.c_2 ? ((vi.c_2) this.source).get() : this.source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 17:
            return new DriverSessionPresenter((AbstractStopController) value());
        case 18:
            return new AbstractStopController();
        case 27:
            return new Store(value());
        default:
            return value();
        }
    }
}
