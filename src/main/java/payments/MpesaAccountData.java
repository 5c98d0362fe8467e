package payments;

/**
 * The details of an M-Pesa payment account.
 */
public final class MpesaAccountData extends AccountData {
}
