package accountdetails;

/**
 * An entry of a payment account's details.
 */
public final class AccountEntry {
}
