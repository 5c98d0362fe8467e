/*
 * Each subscriber gets the source's value mapped through the function; emptiness, source errors
 * and errors the function throws reach the observer.
 */
package sourceops;

import app.rx.core.MaybeValue;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** An operator on a Maybe, by kind: 0 maps its value through the function. */
public final class MaybeOperator extends MaybeValue {
    public final int kind;
    public final MaybeSource<Object> source;
    public final app.functional.ValueMapper function;

    public MaybeOperator(int kind, MaybeSource source, app.functional.ValueMapper function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // Maybe.wrap turns the plain MaybeSource into a Maybe so that map can be chained.
        Maybe.wrap(source).map(function::apply).subscribe(observer);
    }
}
