package singles;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A Single seen as a Maybe, by kind: 0 gives the Single's value or error (toMaybe).
 */
public final class MapSingle extends reactive.Maybe {
    public final SingleSource<Object> source;
    public final int kind;

    public MapSingle(SingleSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Single.wrap(source).toMaybe().subscribe(observer);
    }
}
