/*
 * Maps the value of the wrapped Maybe source through the function on each subscription; an empty
 * source completes empty and an error reaches the subscriber unchanged.
 */
package maybeops;

import app.rx.core.MaybeValue;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** The source's value through the function, by kind: 0 maps it. */
public final class MaybeTransform extends MaybeValue {
    public final MaybeSource<Object> source;
    public final app.functional.ValueMapper function;
    public final int kind;

    public MaybeTransform(MaybeSource source, app.functional.ValueMapper function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // RxJava's map rejects a null result, so a function returning null makes the subscriber
        // get a NullPointerException.
        Maybe.wrap(source).map(function::apply).subscribe(observer);
    }
}
