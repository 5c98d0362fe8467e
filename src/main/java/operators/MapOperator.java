package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The value of a single source mapped by mapper (kind 0: the source is a Single).
 */
public final class MapOperator extends Single<Object> {
    public final int kind;
    public final SingleSource<Object> source;
    public final ej.h_2 mapper;

    public MapOperator(int kind, SingleSource<Object> source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
