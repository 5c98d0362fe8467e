package json;

/**
 * JSON text to be parsed.
 */
public final class JsonSource {
    public final String text;

    public JsonSource(String text) {
        this.text = text;
    }
}
