package cards;

/**
 * How a saved payment account is shown: its masked number's text and the kind of account it is.
 */
public final class Details {
    public final String text;
    public final Object type;

    public Details(String text, Object type) {
        this.text = text;
        this.type = type;
    }
}
