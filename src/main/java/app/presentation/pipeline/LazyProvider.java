/*
 * Supplies a result read from one of the presenter's stores, chosen by step: 0 uses storage, 1
 * keyStore, any other value tokenStore. Each get builds a new chain around a call that carries the
 * store and the ResultSpec source. The call goes into a CallableSource, which is passed to
 * ObservableValue.deferred, mapped through a ValueMapper with the shared transformer, then
 * converted by toResult. The first two branches use StoreCall; the token store uses KeyedCall.
 */
package app.presentation.pipeline;

import calls.StoreCall;

import sources.CallableSource;

import functions.Supplier;

import hooks.ObservableValue;

import keyed.KeyedCall;

import keystore.KeyValueStore;

import mapping.ValueMapper;

import results.ResultMap;
import results.ResultSpec;

import storage.Storage;

public final class LazyProvider implements Supplier {
    public final int step;
    public final Presenter owner;
    public final ResultSpec source;
    public final ResultMap transformer;

    public LazyProvider(Presenter presenter, ResultSpec spec, ResultMap resultMap, int step) {
        this.step = step;
        this.owner = presenter;
        this.source = spec;
        this.transformer = resultMap;
    }

    @Override
    public final Object get() {
        switch (this.step) {
            case 0: {
                Storage storage = this.owner.storage;
                // getClass() throws NullPointerException on a null store, so a missing store fails
                // inside get, before any call object is built.
                storage.getClass();
                StoreCall call = new StoreCall(26, storage, this.source);
                return ObservableValue.deferred(new CallableSource(call, 1)).map(new ValueMapper(this.transformer, 1)).toResult();
            }
            case 1: {
                KeyValueStore keyStore = this.owner.keyStore;
                keyStore.getClass();
                StoreCall call = new StoreCall(25, keyStore, this.source);
                return ObservableValue.deferred(new CallableSource(call, 1)).map(new ValueMapper(this.transformer, 2)).toResult();
            }
            default: {
                KeyValueStore tokenStore = this.owner.tokenStore;
                tokenStore.getClass();
                // The token store branch uses KeyedCall instead of StoreCall, but the chain around
                // it is built the same way.
                KeyedCall call = new KeyedCall(3, tokenStore, this.source);
                return ObservableValue.deferred(new CallableSource(call, 1)).map(new ValueMapper(this.transformer, 6)).toResult();
            }
        }
    }
}
