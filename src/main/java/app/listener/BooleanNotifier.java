/*
 * Runnable that hands a fixed boolean to its callback: kind 0 passes TRUE, and any other kind,
 * including negative values, passes FALSE.
 */
package app.listener;

public final class BooleanNotifier implements Runnable {
    public final int kind;
    public final BooleanCallback callback;

    public BooleanNotifier(BooleanCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.accept(Boolean.TRUE);
                return;
            default:
                callback.accept(Boolean.FALSE);
                return;
        }
    }
}
