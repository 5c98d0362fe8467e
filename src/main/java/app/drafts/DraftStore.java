package app.drafts;

import app.navigation.ShortLinkHolder;
import app.storage.Store;

/**
 * The drafts kept for the signed-in user in the contact's store; shortLinks is set after it is
 * built.
 */
public final class DraftStore {
    public final Store store;
    public final String userId;
    public ShortLinkHolder shortLinks;

    public DraftStore(Store store, String userId) {
        this.store = store;
        this.userId = userId;
    }
}
