package documents;

import records.DocumentRecord;

/**
 * A row of the documents list, for one stored document.
 */
public final class DocumentItem {
    public final DocumentRecord record;

    public DocumentItem(DocumentRecord record) {
        this.record = record;
    }
}
