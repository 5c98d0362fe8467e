package app.core;

import app.buttons.ActionButton;

/**
 * A prompt with an optional title, a message and one button.
 */
public final class Request2 {
    public final String title;
    public final String message;
    public final ActionButton button;

    public Request2(String title, String message, ActionButton button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }
}
