// Stand-in for reactive.Observable (RxJava's Observable under a short name): an RxJava 3 Observable that subscribes its observers to the source it wraps.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class Observable extends io.reactivex.rxjava3.core.Observable<Object> {
    private final ObservableSource<?> source;

    public Observable(ObservableSource<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        ((ObservableSource<Object>) source).subscribe(observer);
    }
}
