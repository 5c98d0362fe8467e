package app.documents.repository;

import app.documents.cache.CacheEntry;
import java.util.LinkedHashMap;
import java.util.Map;
import payments.DocumentEntry;

/**
 * The driver's documents by id, each with its upload.
 */
public final class DocumentRepository {
    public final Map<String, CacheEntry> entries = new LinkedHashMap<>();

    /** The document with this id, or null when the repository has none. */
    public CacheEntry find(String id) {
        return entries.get(id);
    }

    public CacheEntry put(DocumentEntry entry) {
        CacheEntry cached = new CacheEntry(entry);
        entries.put(entry.id, cached);
        return cached;
    }

    /** Stores the upload given for a document, which makes it completed. */
    public void store(String id, Object upload) {
        CacheEntry cached = entries.get(id);
        cached.upload = upload;
        cached.entry.completed = true;
    }
}
