package app.taskops;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Runs the work the mapper makes of each value of the source, and completes empty once the source
 * and all that work are done; the first failure ends it (RxJava's flatMapCompletable, as a Maybe).
 */
public final class ItemFlatMapper extends Maybe<Object> {
    public final int kind;
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;

    public ItemFlatMapper(int kind, ObservableSource<Object> source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Observable.wrap(source)
                .flatMapCompletable(value -> (CompletableSource) mapper.apply(value))
                .toMaybe()
                .subscribe(observer);
    }
}
