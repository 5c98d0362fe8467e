package reactive;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.function.Function;

/**
 * The source's items mapped by mapper, one after another; an item mapped into work of its own (a
 * Completable or an Observable) is run in its turn and gives what that work emits.
 */
public final class MappingSource extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Function mapper;

    public MappingSource(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).concatMap(item -> {
            Object mapped = mapper.apply(item);
            if (mapped instanceof CompletableSource) {
                return io.reactivex.rxjava3.core.Completable.wrap((CompletableSource) mapped).toObservable();
            }
            if (mapped instanceof ObservableSource) {
                return Observable.wrap((ObservableSource<Object>) mapped);
            }
            return Observable.just(mapped);
        }).subscribe(observer);
    }
}
