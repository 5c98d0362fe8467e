package app.itemops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The source Single as an Observable: its one value, then completion (RxJava's Single
 * toObservable).
 */
public final class ItemSource extends Observable<Object> {
    public final SingleSource<Object> source;
    public final int kind;

    public ItemSource(SingleSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Single.wrap(source).toObservable().subscribe(observer);
    }
}
