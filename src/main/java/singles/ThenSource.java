/*
 * Each subscriber of this Maybe gets the source's value passed through the function; an empty
 * source completes empty and an error reaches the observer unchanged.
 */
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/** The source's value passed through the function (map). */
public final class ThenSource extends bj.h_2 {
    public final Maybe<Object> source;
    public final ej.h_2 function;
    public final int kind;

    public ThenSource(Maybe<Object> source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // Subscribes to the source anew for every observer.
        source.map(function::apply).subscribe(observer);
    }
}
