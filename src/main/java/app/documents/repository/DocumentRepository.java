package app.documents.repository;

import app.documents.cache.CacheEntry;
import java.util.LinkedHashMap;
import java.util.Map;
import payments.DocumentEntry;

/**
 * The driver's documents by id, each with its upload; a stored upload goes to the server on the
 * sender (the driver session's connection), once one is given.
 */
public final class DocumentRepository {
    public final Map<String, CacheEntry> entries = new LinkedHashMap<>();
    /** The connection uploads go out on; null until the documents are loaded for a session. */
    public app.messaging4.QueuedSender sender;

    /** The document with this id, or null when the repository has none. */
    public CacheEntry find(String id) {
        return entries.get(id);
    }

    public CacheEntry put(DocumentEntry entry) {
        CacheEntry cached = new CacheEntry(entry);
        entries.put(entry.id, cached);
        return cached;
    }

    /**
     * Stores the upload given for a document, which makes it completed, and sends it (its photo, as
     * the document's app.payments.DocumentItem); the answer (the document's upload) is the server's
     * keeping it, none without a sender.
     */
    public io.reactivex.rxjava3.core.Single<Object> store(String id, Object upload) {
        CacheEntry cached = entries.get(id);
        cached.upload = upload;
        cached.entry.completed = true;
        if (sender == null) {
            return io.reactivex.rxjava3.core.Single.just(cached);
        }
        app.payments.DocumentItem document = new app.payments.DocumentItem();
        document.id = id;
        document.required = cached.entry.required;
        document.image = upload == null ? null : String.valueOf(upload);
        return sender.requestSingle(document);
    }
}
