package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Makes any source a stream (RxJava's Observable.wrap, under the name the screens call).
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static Observable wrap(ObservableSource source) {
        return source instanceof Observable ? (Observable) source : Observable.wrap(source);
    }
}
