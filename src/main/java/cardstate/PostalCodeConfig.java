package cardstate;

/**
 * How the card form's postal-code field shows: whether at all, under which label, with which text.
 */
public final class PostalCodeConfig {
    public final boolean visible;
    public final String label;
    public final String text;

    public PostalCodeConfig(boolean visible, String label, String text) {
        this.visible = visible;
        this.label = label;
        this.text = text;
    }
}
