/*
 * Applies the mapper to each value in a new RxJava map chain built for each subscribing observer,
 * so the source is subscribed once per observer.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import rxcore.StateMachine;

/**
 * The source's values, each passed through the mapper.
 */
public final class MapObservable extends StateMachine {
    public final ObservableSource source;
    public final ej.h_2 mapper;
    public final int kind;

    public MapObservable(ObservableSource source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        // A mapper that throws or returns null ends the stream with onError.
        Observable.wrap((ObservableSource<Object>) source).map(mapper::apply).subscribe(observer);
    }
}
