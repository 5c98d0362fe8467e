package app.webevents;

import app.ui.UiEvent;

/**
 * An event of a web page screen.
 */
public final class WebEvent extends UiEvent {
    public WebEvent(WebEventType type, Object value) {
        super(type, value);
    }
}
