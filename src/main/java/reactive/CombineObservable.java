package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import rxcore.StateMachine;

/**
 * Each value of the source combined with the latest value of the other stream (values that come
 * before the other stream has any are dropped).
 */
public final class CombineObservable extends StateMachine {
    public final ObservableSource source;
    public final ej.c_2 combiner;
    public final ObservableSource other;

    public CombineObservable(ObservableSource source, ej.c_2 combiner, ObservableSource other) {
        this.source = source;
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source).withLatestFrom((ObservableSource<Object>) other, combiner::apply)
                .subscribe(observer);
    }
}
