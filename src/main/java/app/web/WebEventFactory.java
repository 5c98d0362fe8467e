package app.web;

import app.webevents.WebEvent;
import app.webevents.WebEventType;

import java.util.function.BiFunction;

/**
 * Builds a screen's events from the type and value its view sends; kind 15 builds web page
 * screen events.
 */
public final class WebEventFactory implements BiFunction {
    public final int kind;

    public WebEventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        return new WebEvent((WebEventType) type, value);
    }
}
