package app.tasks;

import payments.ChatId;

/**
 * Resolves a chat by its id.
 */
public interface ChatResolver {
    /** The chat's source for the id. */
    Object load(ChatId id);
}
