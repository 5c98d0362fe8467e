package app.capture;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Function;

/**
 * Hands each value of a stream to a function for what it does, its result left unused (kind 7:
 * a screen's input values peeked at before they become events).
 */
public final class FunctionAdapter implements Consumer<Object> {
    public final Function function;
    public final int kind;

    public FunctionAdapter(Function function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        function.apply(value);
    }
}
