package uicontract;

/**
 * Shows the text a reader gives.
 */
public interface TextReaderView {
    void setReader(app.api.TextReader reader);
}
