/*
 * Chains one Maybe into another built per value: on each subscription the source's value is
 * wrapped again with Maybe.just and handed to the transformer, and the Maybe it returns then feeds
 * the subscriber.
 */
package maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;

/**
 * The Maybe's value, chained into what the transformer makes of it (flatMap).
 */
public final class FlatMapMaybe extends reactive.Maybe {
    public final MaybeSource<Object> source;
    public final MaybeTransformer<Object, Object> transformer;

    public FlatMapMaybe(MaybeSource<Object> source, MaybeTransformer<Object, Object> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // An empty source completes without calling the transformer, and a source error skips it
        // too.
        Maybe.wrap(source).flatMap(value -> transformer.apply(Maybe.just(value))).subscribe(observer);
    }
}
