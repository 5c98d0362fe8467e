package app.screens;

import app.uievents.StatusEvent;
import app.uievents.StatusEventType;

import java.util.function.BiFunction;

/**
 * Builds a screen's events from the type and value its view sends; kind 21 builds status screen
 * events.
 */
public final class StatusEventFactory implements BiFunction {
    public final int kind;

    public StatusEventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        return new StatusEvent((StatusEventType) type, value);
    }
}
