/*
 * Builds a new RxJava filter over the stored source for each subscribing observer, so each
 * observer has its own upstream subscription and the predicate runs for it on every value.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import rxcore.StateMachine;

/**
 * The source's values that the predicate accepts.
 */
public final class FilterObservable extends StateMachine {
    public final ObservableSource source;
    public final ej.i_2 predicate;
    public final int kind;

    public FilterObservable(ObservableSource source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        // A predicate that throws ends the stream with onError.
        Observable.wrap((ObservableSource<Object>) source).filter(predicate::test).subscribe(observer);
    }
}
