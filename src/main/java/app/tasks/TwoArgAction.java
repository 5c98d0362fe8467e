package app.tasks;

import app.repository.Repository;

/**
 * An action on two values; kind 25 makes the second (the driver's account) the account the
 * repository's data store holds, and publishes the change on the store's update stream.
 */
public final class TwoArgAction implements ej.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Repository repository = (Repository) first;
        repository.store.state.account = second;
        repository.store.hub.updates.onNext(second);
    }
}
