/*
 * Each subscription wraps the source as an Observable, runs every value through the mapper's
 * apply, and hands the results to the subscriber, along with the source's errors and completion.
 */
package app.itemops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Each value of the source passed through the mapper (RxJava's Observable map).
 */
public final class ItemTransform extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public ItemTransform(ObservableSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // A new map chain is built for each subscriber, so subscriptions share nothing here. An
        // exception thrown by apply ends that subscriber's stream with an error.
        Observable.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
