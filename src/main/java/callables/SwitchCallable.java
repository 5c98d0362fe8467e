package callables;

import java.util.concurrent.Callable;

import loginflow.LoginStorage;

/**
 * A read made when subscribed; kind 1: the sign-in code kept in the storage for the tag, or
 * nothing.
 */
public final class SwitchCallable implements Callable<Object> {
    public final int kind;
    public final LoginStorage storage;
    public final String tag;

    public SwitchCallable(int kind, LoginStorage storage, String tag) {
        this.kind = kind;
        this.storage = storage;
        this.tag = tag;
    }

    @Override
    public Object call() {
        return storage.read(tag);
    }
}
