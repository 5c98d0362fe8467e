package app.core;

import app.tasks.ChatBatchLoader;

/**
 * Loads the chats of a set of ids into the local store through its chat loader.
 */
public final class BatchLoader {
    public final ChatBatchLoader chatLoader;

    public BatchLoader(ChatBatchLoader chatLoader) {
        this.chatLoader = chatLoader;
    }
}
