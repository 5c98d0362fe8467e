/*
 * Filters a list of payments down to those whose status is PAID, keeping their input order; the
 * stored kind never changes the result.
 */
package app.checks;

import app.payment.GooglePlayPayment;
import java.util.ArrayList;
import java.util.List;
import payments.PaymentStatus;

/**
 * Keeps the payments that finished successfully (paid), by kind 18.
 */
public final class FinishedStatusFilter implements ej.h_2 {
    public final int kind;

    public FinishedStatusFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object payments) {
        List<GooglePlayPayment> finished = new ArrayList<>();
        for (Object item : (List<?>) payments) {
            GooglePlayPayment payment = (GooglePlayPayment) item;
            // Compared by identity with the PAID constant; an empty input list gives an empty
            // result list.
            if (payment.status == PaymentStatus.PAID) {
                finished.add(payment);
            }
        }
        return finished;
    }
}
