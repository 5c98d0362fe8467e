// Stand-in for reactive.Observable (RxJava's Observable under a short name): an RxJava 3 Observable that subscribes its observers to the source it wraps.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class Observable extends io.reactivex.rxjava3.core.Observable<Object> {
    private final ObservableSource<?> source;

    public Observable(ObservableSource<?> source) {
        this.source = source;
    }

    /** The latest values of both sources, combined by the function each time either emits, once both have one. */
    @SuppressWarnings("unchecked")
    public static Observable combineLatest(ObservableSource<?> first, ObservableSource<?> second, ej.c_2 combiner) {
        return new Observable(io.reactivex.rxjava3.core.Observable.combineLatest(
                (ObservableSource<Object>) first, (ObservableSource<Object>) second, combiner::apply));
    }

    /** Each value passed through the mapper. */
    public final Observable map(ej.h_2 mapper) {
        return new Observable(map((io.reactivex.rxjava3.functions.Function<Object, Object>) mapper::apply));
    }

    /** The same values, each also handed to the callback first (doOnNext). */
    public final Observable peek(ej.f_2 callback) {
        return new Observable(doOnNext(callback::accept));
    }

    /** Subscribes with the three callbacks of the app's shrunk kind (value, error, completion). */
    public final io.reactivex.rxjava3.disposables.Disposable subscribe(ej.f_2 onNext, ej.f_2 onError, ej.a_2 onComplete) {
        io.reactivex.rxjava3.functions.Consumer<Object> values = onNext::accept;
        io.reactivex.rxjava3.functions.Consumer<Throwable> errors = onError::accept;
        io.reactivex.rxjava3.functions.Action completion = onComplete::run;
        return subscribe(values, errors, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        ((ObservableSource<Object>) source).subscribe(observer);
    }
}
