package text;

/**
 * Collects the text a message describes itself with.
 */
public class TextBuilder {
    public final StringBuilder builder = new StringBuilder();

    public TextBuilder append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
