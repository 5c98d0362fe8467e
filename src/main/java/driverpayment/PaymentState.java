package driverpayment;

import payments.Payment;
import protocol.Purpose;

/**
 * Where the order's payment stands: what the screen is for, and the payment made (or null).
 */
public final class PaymentState {
    public final Purpose purpose;
    public final Payment payment;

    public PaymentState(Purpose purpose, Payment payment) {
        this.purpose = purpose;
        this.payment = payment;
    }
}
