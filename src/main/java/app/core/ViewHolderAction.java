package app.core;

/**
 * An amount (in hundredths) and its text as shown, an Optional that is empty for no text: the
 * pair tuples.Tuple (as pairs.ViewHolderAction is) under the names its callers read.
 */
public final class ViewHolderAction extends tuples.Tuple {
    public final Object value;
    public final Object text;

    public ViewHolderAction(Object value, Object text) {
        super(value, text);
        this.value = value;
        this.text = text;
    }
}
