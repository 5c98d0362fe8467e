package model;

/**
 * Subscribes the connection to the updates of one installation or one user.
 */
public final class SubscribeRequest {
    public EntityId installId;
    public EntityId userId;
}
