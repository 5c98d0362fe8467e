// Stand-in for androidx.lifecycle's top-level helpers (shrunk name): the view-model key of creation extras and attaching a saved-state registry to a model.
package androidx.lifecycle;

import app.lifecycle2.Key;

public final class X_2 {
    public static final Key e = new Key();

    private X_2() {
    }

    /** Tags the model with the registry and lifecycle it saves its state through. */
    public static void a(d0_2 viewModel, Object registry, Object lifecycle) {
        synchronized (viewModel.tags) {
            viewModel.tags.put("androidx.lifecycle.savedstate.registry", registry);
            viewModel.tags.put("androidx.lifecycle.savedstate.lifecycle", lifecycle);
        }
    }
}
