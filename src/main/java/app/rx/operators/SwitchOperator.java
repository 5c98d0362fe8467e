package app.rx.operators;

import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Kind 0: the source's values, then the action once the source has completed, failed or been
 * disposed.
 */
public final class SwitchOperator extends Stream {
    public final Stream source;
    public final ej.a_2 action;
    public final int kind;

    public SwitchOperator(Stream source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doFinally(action::run).subscribe(observer);
    }
}
