package app.core;

/**
 * An amount (in hundredths) and its text as shown, an Optional that is empty for no text.
 */
public final class ViewHolderAction {
    public final Object value;
    public final Object text;

    public ViewHolderAction(Object value, Object text) {
        this.value = value;
        this.text = text;
    }
}
