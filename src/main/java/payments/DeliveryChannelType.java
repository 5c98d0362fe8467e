package payments;

/**
 * The way a verification code reaches the driver. The code screen maps it to its channel code by
 * ordinal (text message 1, call 2, e-mail 3), so the order of the constants matters.
 */
public enum DeliveryChannelType {
    SMS,
    CALL,
    EMAIL,
    FLASH_CALL,
    MESSENGER,
}
