package handlers;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * A callback by kind: 21 hands a page of transactions the server sent to the session's
 * transactions queue (target), as the session hands it older batches.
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
            case 21:
                ((O1_2) target).h(value);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
