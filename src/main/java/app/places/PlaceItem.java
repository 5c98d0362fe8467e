package app.places;

import payments.ChatId;

/**
 * A place the driver can pick: its name and description as shown, and the id it is known by.
 */
public class PlaceItem {
    public final ChatId chatId;
    public final String name;
    public final String description;

    public PlaceItem(ChatId chatId, String name, String description) {
        this.chatId = chatId;
        this.name = name;
        this.description = description;
    }
}
