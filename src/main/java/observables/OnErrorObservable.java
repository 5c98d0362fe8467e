package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * An operator on an Observable, by kind: 1 lets through the values the test passes (filter).
 */
public final class OnErrorObservable extends reactive.Observable {
    public final int kind;

    public OnErrorObservable(ObservableSource<Object> source, ej.i_2 test, int kind) {
        super(Observable.wrap(source).filter(test::test));
        this.kind = kind;
    }
}
