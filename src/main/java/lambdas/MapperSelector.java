package lambdas;

import io.reactivex.rxjava3.functions.Function;

import app.request.Request2;

/** A mapper by kind: 6 turns each value into the plain signal that the list must be reloaded. */
public final class MapperSelector implements Function<Object, Object> {
    public final int kind;

    public MapperSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Request2.INSTANCE;
    }
}
