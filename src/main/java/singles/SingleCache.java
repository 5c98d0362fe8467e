package singles;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * An operator on a Single, by kind: 0 runs the action once the Single has ended, with its value
 * or its error (doFinally).
 */
public final class SingleCache extends reactive.Single {
    public final SingleSource<Object> source;
    public final ej.a_2 action;
    public final int kind;

    public SingleCache(SingleSource<Object> source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Single.wrap(source).doFinally(action::run).subscribe(observer);
    }
}
