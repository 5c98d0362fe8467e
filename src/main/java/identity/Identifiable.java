package identity;

import payments.ChatId;

/**
 * Something the app finds again by its id.
 */
public interface Identifiable {
    ChatId getId();
}
