package markers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * A Maybe with no value; DEFAULT is the shared instance.
 */
public final class Marker extends Maybe<Object> {
    public static final Marker DEFAULT = new Marker();

    private Marker() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }
}
