package flowables;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import org.reactivestreams.Subscriber;

/**
 * An Observable's values as a Flowable, by kind: 3 keeps the latest value when the subscriber
 * is behind, and passes each through the mapper.
 */
public final class Map2 extends reactive.Flowable {
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public Map2(ObservableSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Observable.wrap(source).toFlowable(BackpressureStrategy.LATEST).map(mapper::apply).subscribe(subscriber);
    }
}
