package mappers;

import app.model2.TransactionsMessage;
import java.util.Collections;

/**
 * A function by kind: 5 takes the transactions out of the server's answer (none: an empty list).
 */
public final class ResponseMapper implements ej.h_2 {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5: {
                java.util.List transactions = ((TransactionsMessage) value).transactions;
                return transactions != null ? transactions : Collections.emptyList();
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
