package app.actions;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Optional;

/**
 * Maps a task's Optional result. Kinds 12 and 25 (and any other) give a Maybe of the value, empty
 * when absent.
 */
public final class SwitchFunction implements ej.h_2, io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Optional result = (Optional) value;
        return result.isPresent() ? Maybe.just(result.get()) : Maybe.empty();
    }
}
