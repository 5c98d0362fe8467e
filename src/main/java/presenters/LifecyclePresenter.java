package presenters;

import screen.Lifecycle;

/**
 * A presenter bound to the lifecycle it runs in; lifecycle() gives that lifecycle.
 */
public final class LifecyclePresenter {
    private final Lifecycle lifecycle;

    public LifecyclePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public Lifecycle lifecycle() {
        return lifecycle;
    }
}
