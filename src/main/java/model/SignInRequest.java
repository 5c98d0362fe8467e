package model;

import payments.ChatId;

/**
 * Signs the user in on an initialized connection: who, on which account, installation and
 * device, from where, and whether the session starts afresh.
 */
public final class SignInRequest {
    public EntityId userId;
    public Boolean freshSession;
    public EntityId accountId;
    public EntityId installId;
    public LocationFix location;
    public ChatId deviceId;
}
