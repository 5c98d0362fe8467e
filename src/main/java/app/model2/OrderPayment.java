package app.model2;

import java.util.List;

import payments.Money;
import payments.PaymentDetails;

/**
 * How an order is paid: the amount, whether it is confirmed, its parts and the payment's details.
 */
public final class OrderPayment {
    public Money amount;
    public boolean confirmed;
    public List parts;
    public PaymentDetails details;
}
