package payments;

/**
 * The details of an Orange Money payment account.
 */
public final class OrangeMoneyAccountData extends AccountData {
}
