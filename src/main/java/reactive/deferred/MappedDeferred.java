/*
 * Maps a Deferred's value through a function when one arrives; completion without a value and
 * errors pass through unchanged.
 */
package reactive.deferred;

import io.reactivex.rxjava3.core.MaybeObserver;
import reactive.Deferred;

/**
 * The source's value, if any, turned by the mapper.
 */
public final class MappedDeferred extends Deferred {
    public final Deferred source;
    public final ej.h_2 mapper;
    public final int kind;

    public MappedDeferred(Deferred source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // A mapper that throws or returns null fails the subscriber, since RxJava's map rejects
        // null results.
        source.map(mapper::apply).subscribe(observer);
    }
}
