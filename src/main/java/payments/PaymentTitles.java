package payments;

import protocol.PaymentType;

/**
 * The name a payment type is shown by: the payment service's own name, or what the driver pays
 * with.
 */
public final class PaymentTitles {
    private PaymentTitles() {
    }

    public static String titleOf(PaymentType type) {
        switch (type) {
            case BY_COUPON: return "Coupon";
            case BY_CARD: return "Card";
            case BY_NATIVE_APPLE_PAY:
            case BY_STRIPE_APPLE_PAY: return "Apple Pay";
            case BY_PIX: return "Pix";
            case BY_GOPAY: return "GoPay";
            case BY_MTN: return "MTN Mobile Money";
            case BY_MPESA: return "M-Pesa";
            case BY_ZAIN_CASH: return "Zain Cash";
            case BY_FAWRY: return "Fawry";
            case BY_DANA_E_WALLET: return "DANA";
            case BY_RAHAL: return "Rahal";
            default: return "Orange Money";
        }
    }
}
