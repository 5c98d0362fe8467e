package tasks;

import app.input.StampedValue;
import viewmodels.ValueState;

/**
 * A pending-value update queued on a field's binder (kind 10): it shows the value on the field's
 * view when its turn comes.
 */
public final class ValueUpdateTask implements Runnable {
    public final int kind;
    public final ValueState view;
    public final StampedValue value;

    public ValueUpdateTask(int kind, ValueState view, StampedValue value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public void run() {
        view.showValue(value);
    }
}
