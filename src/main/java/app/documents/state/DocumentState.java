package app.documents.state;

import app.documents.cache.CacheEntry;
import app.documents.repository.DocumentIndex;
import app.documents.repository.DocumentRepository;
import app.registry.RegistryBase;
import app.rx.core.Stream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import payments.DocumentEntry;

/**
 * A documents screen's state: the uploads given in edit mode, kept apart from the repository until
 * they are saved.
 */
public class DocumentState extends RegistryBase {
    /** Uploads given since the last save, by document id. */
    public final Map<String, Object> changes = new LinkedHashMap<>();

    public DocumentState(DocumentRepository repository, Object dataSource) {
        super(repository, dataSource);
    }

    public void change(String id, Object upload) {
        changes.put(id, upload);
    }

    public void discardChanges() {
        changes.clear();
    }

    /**
     * Whether a save may run: every required document is completed or has an upload (one the server
     * reviews, or a new one) and, when onlyChanged is set, there is something new to save.
     */
    public boolean canSave(boolean onlyChanged) {
        if (onlyChanged && changes.isEmpty()) {
            return false;
        }
        if (dataSource instanceof DocumentIndex) {
            List<DocumentEntry> documents = ((DocumentIndex) dataSource).documents;
            if (documents != null) {
                for (DocumentEntry entry : documents) {
                    CacheEntry cached = ((DocumentRepository) repository).find(entry.id);
                    if (entry.required && !entry.completed && !changes.containsKey(entry.id) && (cached == null || cached.upload == null)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Stores the new uploads in the repository, which sends them, and emits the saved documents once the server has them. */
    public Stream save() {
        return Stream.from(observer -> {
            DocumentRepository documents = (DocumentRepository) repository;
            List<CacheEntry> saved = new java.util.ArrayList<>();
            List<io.reactivex.rxjava3.core.Single<Object>> sent = new java.util.ArrayList<>();
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                sent.add(documents.store(change.getKey(), change.getValue()));
                saved.add(documents.find(change.getKey()));
            }
            changes.clear();
            io.reactivex.rxjava3.core.Single.concat(sent).ignoreElements()
                    .andThen(io.reactivex.rxjava3.core.Observable.just((Object) saved)).subscribe(observer);
        });
    }
}
