/*
 * Wraps a PlaceItem as a list item so a list can tell whether two entries are the same place and
 * whether their shown text changed.
 */
package app.driver.mapping;

import app.base.ListItem;

import app.places.PlaceItem;

import payments.ChatId;

import java.util.Objects;

public final class LocationKey extends ListItem {
    public final PlaceItem location;

    public LocationKey(PlaceItem location) {
        this.location = location;
    }

    @Override
    public final boolean hasSameContent(ListItem other) {
        if (!(other instanceof LocationKey)) {
            return false;
        }
        PlaceItem otherLocation = ((LocationKey) other).location;
        PlaceItem ownLocation = this.location;
        return Objects.equals(ownLocation.name, otherLocation.name) && Objects.equals(ownLocation.description, otherLocation.description);
    }

    /**
     * Identity rests on chatId alone: two keys with equal chatId but different names count as the
     * same item with changed content.
     */
    @Override
    public final boolean isSameItem(ListItem other) {
        if (!(other instanceof LocationKey)) {
            return false;
        }
        ChatId defaultId = ChatId.DEFAULT;
        return Objects.equals(this.location.chatId, ((LocationKey) other).location.chatId);
    }
}
