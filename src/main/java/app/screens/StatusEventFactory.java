package app.screens;

import app.mapping.FunctionFactory;

import java.util.function.BiFunction;

/**
 * FunctionFactory under the name the status screen builds it by: the event for an action and its
 * value, the event type chosen by the same kinds (21: a StatusAction's).
 */
public final class StatusEventFactory implements BiFunction {
    public final FunctionFactory factory;

    public StatusEventFactory(int kind) {
        this.factory = new FunctionFactory(kind);
    }

    @Override
    public Object apply(Object type, Object value) {
        return factory.apply(type, value);
    }
}
