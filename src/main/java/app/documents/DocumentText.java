package app.documents;

/**
 * The text entered into a document field, with the field's id.
 */
public final class DocumentText {
    public final String id;
    public final String text;

    public DocumentText(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
