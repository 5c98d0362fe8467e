package app.tasks;

import app.storage.LocalStore;

/**
 * Loads chats by id into the local store they are kept in.
 */
public final class ChatBatchLoader {
    public final LocalStore store;

    public ChatBatchLoader(LocalStore store) {
        this.store = store;
    }
}
