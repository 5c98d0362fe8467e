package app.processing;

import app.payment.GooglePlayPayment;
import java.util.List;

/**
 * Marks payments as processed, by kind 4: a Completable that sets the mark when it runs.
 */
public final class ProcessedStatusFunction implements ej.h_2 {
    public final int kind;

    public ProcessedStatusFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object payments) {
        return new kj.g_2((Runnable) () -> {
            for (Object item : (List<?>) payments) {
                ((GooglePlayPayment) item).processed = true;
            }
        }, 1);
    }
}
