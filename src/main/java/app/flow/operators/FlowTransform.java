/*
 * Wraps a source as an RxJava Maybe whose success value goes through the mapper before it reaches
 * the subscriber; nothing runs until something subscribes.
 */
package app.flow.operators;

import app.flow.Flow;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * A flow's answer mapped through the function (kind 0, the one kind used).
 */
public final class FlowTransform extends Flow {
    public final int kind;
    public final Object source;
    public final ej.h_2 mapper;

    public FlowTransform(int kind, Object source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // An empty source completes without calling the mapper; the stored kind does not affect
        // this path.
        Maybe.wrap((MaybeSource<Object>) source).map(mapper::apply).subscribe(observer);
    }
}
