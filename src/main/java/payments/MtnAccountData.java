package payments;

/**
 * The details of an MTN mobile money payment account.
 */
public final class MtnAccountData extends AccountData {
}
