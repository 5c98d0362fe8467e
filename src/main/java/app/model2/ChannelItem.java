package app.model2;

/**
 * A reason the driver can pick when an order is dropped; CUSTOM_REASON asks for the driver's own
 * text.
 */
public enum ChannelItem {
    CLIENT_NOT_FOUND,
    CLIENT_CANCELLED,
    CUSTOM_REASON
}
