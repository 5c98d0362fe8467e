/*
 * Fixes a ForwardingPresenter's content provider to IndexedFunction(5), so callers pass only a
 * scope and a view provider.
 */
package app.input;

import functions.IndexedFunction;
import scopes.AppScope;

import java.util.function.Function;

public abstract class ScopedPresenter extends ForwardingPresenter {
    public ScopedPresenter(AppScope scope, Function scopeProvider) {
        super(
                scope,
                scopeProvider,
                new IndexedFunction(5)
        );
    }
}
