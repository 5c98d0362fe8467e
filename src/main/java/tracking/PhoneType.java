package tracking;

/**
 * The kind of phone number a driver entered, sent as the "phone_type" analytics parameter by its
 * name.
 */
public enum PhoneType {
    MOBILE,
    FIXED_LINE,
    UNKNOWN
}
