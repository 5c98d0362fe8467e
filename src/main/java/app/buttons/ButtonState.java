package app.buttons;

/**
 * What a button shows: its caption and whether it is visible.
 */
public final class ButtonState {
    public final String caption;
    public final boolean visible;

    public ButtonState(String caption, boolean visible) {
        this.caption = caption;
        this.visible = visible;
    }
}
