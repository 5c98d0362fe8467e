/*
 * Supplies a result built from one of the presenter's Wrappers, chosen by step: 0 reads
 * preferences, any other value reads settings. Each get builds a fresh chain: an IndexedCallable
 * over the Wrapper goes into a CallableSource, which is passed to ObservableValue.deferred, mapped
 * by a ValueMapper with the shared transformer, and converted by toResult.
 */
package app.presentation.pipeline;

import callables.IndexedCallable;

import sources.CallableSource;

import functions.Supplier;

import hooks.ObservableValue;

import mapping.ValueMapper;

import results.ResultMap;

public final class ObservableProvider implements Supplier {
    public final int step;
    public final Presenter owner;
    public final ResultMap transformer;

    public ObservableProvider(Presenter presenter, ResultMap resultMap, int step) {
        this.step = step;
        this.owner = presenter;
        this.transformer = resultMap;
    }

    @Override
    public final java.lang.Object get() {
        switch (this.step) {
            case 0: {
                Wrapper preferences = this.owner.preferences;
                // getClass() throws NullPointerException if the Wrapper is null, before any
                // callable is created.
                preferences.getClass();
                IndexedCallable callable = new IndexedCallable(preferences, 11);
                return ObservableValue.deferred(new CallableSource(callable, 1)).map(new ValueMapper(this.transformer, 3)).toResult();
            }
            default: {
                Wrapper settings = this.owner.settings;
                settings.getClass();
                IndexedCallable callable = new IndexedCallable(settings, 8);
                return ObservableValue.deferred(new CallableSource(callable, 1)).map(new ValueMapper(this.transformer, 0)).toResult();
            }
        }
    }
}
