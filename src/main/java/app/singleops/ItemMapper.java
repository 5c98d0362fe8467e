/*
 * Wraps a source Single so each subscriber gets the mapper's result for the source's value.
 */
package app.singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The source Single's value passed through the mapper (RxJava's Single map).
 */
public final class ItemMapper extends Single<Object> {
    public final SingleSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public ItemMapper(SingleSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // Each subscribe reaches the source anew. A mapper that throws or returns null ends in the
        // observer's onError.
        Single.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
