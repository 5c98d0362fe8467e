package app.documents.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import payments.DocumentEntry;

/**
 * The list of documents the driver's account asks for, in their order; absent until loaded.
 */
public final class DocumentIndex {
    public List<DocumentEntry> documents;

    public Optional getDocuments() {
        return Optional.ofNullable(documents);
    }

    public void setDocuments(List<DocumentEntry> documents) {
        this.documents = new ArrayList<>(documents);
    }
}
