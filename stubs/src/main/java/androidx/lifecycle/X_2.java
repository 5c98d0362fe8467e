// Stand-in for androidx.lifecycle's top-level helpers (shrunk name): the view-model key of creation extras, attaching a saved-state registry to a model, a model's coroutine scope (h) and an owner's saved-state handles model (g).
package androidx.lifecycle;

import app.lifecycle2.Key;

public final class X_2 {
    static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    /** The saved-state handles of a view-model store owner's models, by key. */
    public static final class HandlesModel extends d0_2 {
        public final java.util.LinkedHashMap<String, U_2> handles = new java.util.LinkedHashMap<>();
    }

    /** The owner's saved-state handles model, made and kept in its store on first use (shrunk savedStateHandlesVM). */
    public static HandlesModel g(i0_2 owner) {
        h0_2 store = owner.getViewModelStore();
        d0_2 model = store.a.get(HANDLES_KEY);
        if (!(model instanceof HandlesModel)) {
            model = new HandlesModel();
            store.a.put(HANDLES_KEY, model);
        }
        return (HandlesModel) model;
    }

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

    /** The model's coroutine scope, made on first use and closed with the model. */
    /** The lifecycle owner's coroutine scope (shrunk lifecycleScope). */
    public static kotlinx.coroutines.CoroutineScope f(LifecycleOwner owner) {
        return LifecycleScopeKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope h(d0_2 viewModel) {
        synchronized (viewModel.tags) {
            Object scope = viewModel.tags.get(ViewModelScope.KEY);
            if (scope == null) {
                scope = new ViewModelScope();
                viewModel.tags.put(ViewModelScope.KEY, scope);
            }
            return (kotlinx.coroutines.CoroutineScope) scope;
        }
    }
}
