package app.dispatch5;

import app.analytics.AppEventHandler;

import commonutil.Pair;

/**
 * A mapping of one value, by kind. Kind 9 (the view state loader's): a pair of items and a value
 * keeps its value, its items passed through the mapper the loader was handed.
 */
public final class MapFunction implements ej.h_2 {
    public final int kind;
    public final Object owner;
    public final AppEventHandler mapper;

    public MapFunction(int kind, Object owner, AppEventHandler mapper) {
        this.kind = kind;
        this.owner = owner;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        return new Pair(mapper.apply(pair.first), pair.second);
    }
}
