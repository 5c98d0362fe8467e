package app.actions;

import app.dispatch4.OperationDispatcher;

/**
 * An action bound to an owner and a value; kind 24 drops the value's offer from the owner.
 */
public final class BoundAction implements ej.a_2 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BoundAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((OperationDispatcher) this.owner).offers.remove(this.value);
    }
}
