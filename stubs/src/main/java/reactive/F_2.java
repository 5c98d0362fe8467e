// Stand-in for reactive.F_2 (RxJava's Observable flatMapCompletable under a shrunk name): runs the Completable the function makes of each value, completing when the source and all of them have; built on RxJava 3.
package reactive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class F_2 extends bj.a_2 {
    public final Object source;
    public final ej.h_2 mapper;

    public F_2(Object source, ej.h_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap((ObservableSource<Object>) source)
                .flatMapCompletable(value -> (CompletableSource) mapper.apply(value))
                .subscribe(observer);
    }
}
