/*
 * Runnable with the same mapping: kind 0 sends TRUE to the callback, and every other kind,
 * negative ones included, sends FALSE.
 */
package app.listener;

public final class BooleanNotifierAlt implements Runnable {
    public final int kind;
    public final BooleanCallback callback;

    public BooleanNotifierAlt(BooleanCallback callback, int kind) {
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
