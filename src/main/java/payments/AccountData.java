package payments;

/**
 * The details of a mobile payment account as sent to the payment server, each field encrypted:
 * the account number, the phone, the reference and the callback address.
 */
public abstract class AccountData {
    public String accountNumber;
    public String phone;
    public String reference;
    public String callback;
}
