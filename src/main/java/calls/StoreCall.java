package calls;

import keystore.KeyValueStore;

import results.ResultSpec;

import storage.Storage;

/**
 * Reads, when called, the entry a store keeps under the spec's key: kind 26 from the device
 * storage, kind 25 from the key store.
 */
public final class StoreCall implements ej.j_2 {
    public final int kind;
    public final Object store;
    public final ResultSpec spec;

    public StoreCall(int kind, Object store, ResultSpec spec) {
        this.kind = kind;
        this.store = store;
        this.spec = spec;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 26:
                return ((Storage) store).entries.get(spec.key);
            default:
                return ((KeyValueStore) store).entries.get(spec.key);
        }
    }
}
