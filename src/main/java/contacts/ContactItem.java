package contacts;

import payments.ChatId;

/**
 * Contact row of a chat list.
 */
public final class ContactItem {
    public final ChatId id;

    public ContactItem(ChatId id) {
        this.id = id;
    }
}
