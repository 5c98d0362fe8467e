package handlers;

import app.timer.CountdownTimer;

/**
 * A posted task whose kind picks the job: 12 is a CountdownTimer's tick.
 */
public final class SwitchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public SwitchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // The posted tick has run, so the next one may be posted.
                CountdownTimer timer = (CountdownTimer) owner;
                timer.scheduled = false;
                timer.reschedule();
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable kind: " + kind);
        }
    }
}
