package app.tasks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

/**
 * An action on one target; kind 0 clears a cache map, 18 resets a tracking state and 22 disposes
 * the subscriptions of a set.
 */
public final class OneArgAction implements ej.a_2 {
    public final Object target;
    public final int kind;

    public OneArgAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Map<?, ?>) target).clear();
                break;
            case 18:
                ((app.tracking.TrackingState) target).reset();
                break;
            default:
                ((CompositeDisposable) target).clear();
                break;
        }
    }
}
