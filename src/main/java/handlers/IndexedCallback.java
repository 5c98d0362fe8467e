package handlers;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * A callback by kind: 21 hands a page of transactions the server sent to the session's
 * transactions queue (target), as the session hands it older batches; 13 is the transactions
 * list's request for more, sent to the presenter of the screen (target) as SHOW_MORE.
 */
public final class IndexedCallback implements ej.f_2 {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                ((app.base.BaseController) target).navigationHost().ifPresent(presenter -> {
                    try {
                        presenter.handleEvent(new app.events.TransactionsEvent(transactions.TransactionsEventType.SHOW_MORE, null));
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
                break;
            case 21:
                ((O1_2) target).h(value);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
