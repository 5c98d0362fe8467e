package app.storage;

import payments.ChatId;

/**
 * The chats kept on this device.
 */
public interface LocalStore {
    /** Loads the chat with the id into the store; completes once it is stored. */
    bj.a_2 load(ChatId id);
}
