package app.documents.cache;

import payments.DocumentEntry;

/**
 * A document as the repository holds it, with the upload (image or text) given for it, if any.
 */
public final class CacheEntry {
    public final DocumentEntry entry;
    public Object upload;

    public CacheEntry(DocumentEntry entry) {
        this.entry = entry;
    }

    public Object getUpload() {
        return upload;
    }
}
