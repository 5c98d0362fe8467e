package callables;

import app.presentation.pipeline.Wrapper;

/**
 * Supplies, when called, what a pipeline holder keeps: a Wrapper's value as it was given
 * (kind 11 the preferences, kind 8 the settings).
 */
public final class IndexedCallable implements ej.j_2 {
    public final Object target;
    public final int kind;

    public IndexedCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((Wrapper) target).value;
    }
}
