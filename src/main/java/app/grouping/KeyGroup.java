package app.grouping;

import app.orders.ItemType;

import payments.ResourceId;

import java.util.EnumMap;

/**
 * The index keys of one account-history scope, one for each item type, made as they are first
 * needed.
 */
public final class KeyGroup {
    public final ResourceId scope;
    public final EnumMap<ItemType, Object> keysByType = new EnumMap<>(ItemType.class);

    public KeyGroup(ResourceId scope) {
        this.scope = scope;
    }
}
