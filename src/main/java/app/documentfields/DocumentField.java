package app.documentfields;

/**
 * A text field of a document, named by its id.
 */
public final class DocumentField {
    public final String id;

    public DocumentField(String id) {
        this.id = id;
    }
}
