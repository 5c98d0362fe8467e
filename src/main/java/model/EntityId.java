package model;

import payments.ChatId;

/**
 * Identifier of a user, account, installation or device as the session sends it: an entry id
 * like any other (a ChatId), read back from storage with parse.
 */
public class EntityId extends ChatId {

    public EntityId(String value) {
        super(value);
    }

    /** The id stored as text; no text gives no id. */
    public static EntityId parse(String value) {
        return value == null ? null : new EntityId(value);
    }
}
