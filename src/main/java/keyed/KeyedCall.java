package keyed;

import keystore.KeyValueStore;

import results.ResultSpec;

/**
 * Reads, when called, the token a store keeps under the spec's key (kind 3, the token store).
 */
public final class KeyedCall implements ej.j_2 {
    public final int kind;
    public final KeyValueStore store;
    public final ResultSpec spec;

    public KeyedCall(int kind, KeyValueStore store, ResultSpec spec) {
        this.kind = kind;
        this.store = store;
        this.spec = spec;
    }

    @Override
    public Object get() {
        return store.entries.get(spec.key);
    }
}
