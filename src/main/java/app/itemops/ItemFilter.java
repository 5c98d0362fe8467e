package app.itemops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * The source's values, with the action run once it completes, fails or is disposed (RxJava's
 * Observable doFinally).
 */
public final class ItemFilter extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final ej.a_2 action;
    public final int kind;

    public ItemFilter(ObservableSource<Object> source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).doFinally(action::run).subscribe(observer);
    }
}
