package payments;

/**
 * How a contact is reached: a phone number or an e-mail address.
 */
public enum ContactType {
    PHONE,
    EMAIL,
}
