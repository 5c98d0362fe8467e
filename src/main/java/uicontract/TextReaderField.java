package uicontract;

/**
 * A field filled from the text a reader gives.
 */
public interface TextReaderField {
    void setReader(app.api.TextReader reader);
}
