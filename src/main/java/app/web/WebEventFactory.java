package app.web;

import app.events.UrlEvent;

import java.util.function.BiFunction;

/**
 * Builds the event a web page screen's action is sent to its view as; kind 15: the URL event of
 * a web action and its URL.
 */
public final class WebEventFactory implements BiFunction {
    public final int kind;

    public WebEventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        return new UrlEvent((Enum) type, value);
    }
}
