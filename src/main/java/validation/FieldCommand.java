package validation;

/**
 * What the card form does with one of its fields: show that field's error, or move the focus to it.
 */
public enum FieldCommand {
    CARD_NUMBER_ERROR,
    EXPIRY_ERROR,
    CVV_ERROR,
    EMAIL_ERROR,
    POSTAL_CODE_ERROR,
    FOCUS_CARD_NUMBER,
    FOCUS_EXPIRY,
    FOCUS_CVV,
    FOCUS_POSTAL_CODE,
    FOCUS_NAME,
    FOCUS_EMAIL,
    FOCUS_DNI,
    FOCUS_CITY,
    FOCUS_STREET_ADDRESS,
    FOCUS_PAYER_NAME,
    NATIONAL_NUMBER_ERROR,
    FOCUS_NATIONAL_NUMBER
}
