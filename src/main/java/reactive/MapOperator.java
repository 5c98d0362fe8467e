package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Each value of the source, made into another by the mapper (kind 3: a map over a stream).
 */
public final class MapOperator extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public MapOperator(ObservableSource source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
