package callables;

import app.presentation.pipeline.Wrapper;

/**
 * Supplies, when called, what a pipeline holder keeps: a Wrapper's value as it was given
 * (kind 11 the preferences, kind 8 the settings); kind 9 loads an attachment as the request to
 * send (the default query, with no name, items or data, as HostClient.lookup sends it).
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
        if (kind == 9) {
            return new app.model3.Attachment(null, null, null);
        }
        return ((Wrapper) target).value;
    }
}
