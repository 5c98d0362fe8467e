package paymentaccount;

/**
 * The payment account details screen.
 */
public interface PaymentAccountDetailsView {
}
