package app.model2;

/**
 * Whether the driver's account is a regular one or a demo account.
 */
public enum AccountType {
    REGULAR,
    DEMO,
}
