package app.tasks;

import payments.ChatId;

/**
 * Fetches a chat by its id.
 */
public interface ChatFetcher {
    /** The chat's source for the id. */
    Object load(ChatId id);
}
