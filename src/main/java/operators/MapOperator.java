package operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Optional;

/**
 * Kind 0: the value of a single source mapped by mapper into an Optional; an empty one gives no
 * value (the screen closed without an answer), a present one gives what it holds.
 */
public final class MapOperator extends Maybe<Object> {
    public final int kind;
    public final SingleSource<Object> source;
    public final ej.h_2 mapper;

    public MapOperator(int kind, SingleSource<Object> source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    /** Kind 1: the value of a single source mapped by mapper. */
    public MapOperator(SingleSource<Object> source, ej.h_2 mapper, int kind) {
        this(kind, source, mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        if (kind == 1) {
            Single.wrap(source).map(mapper::apply).toMaybe().subscribe(observer);
            return;
        }
        Single.wrap(source).mapOptional(value -> (Optional<Object>) mapper.apply(value)).subscribe(observer);
    }
}
