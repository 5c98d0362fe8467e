package app.storage;

/**
 * The store of the signed-in account's contact that drafts are kept for.
 */
public final class Store {
    public final Object contact;

    public Store(Object contact) {
        this.contact = contact;
    }
}
