package data;

import java.util.List;

/**
 * The driver's payment details the onboarding reads: the companies the driver can be paid
 * through (null or empty when there are none).
 */
public final class PaymentInfo {
    public final List<?> companies;

    public PaymentInfo(List<?> companies) {
        this.companies = companies;
    }
}
