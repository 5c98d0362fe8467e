package app.tasks;

import payments.ChatId;

/**
 * Loads a chat by its id.
 */
public interface ChatLoader {
    /** The chat's source for the id. */
    Object load(ChatId id);
}
