/*
 * Holds a listener and a pending TextReader. setListener hands any pending value to the newly set
 * listener once, then clears it. Enabled and visible states are ignored.
 */
package ui.binding;

import java.util.function.Consumer;

import app.api.TextReader;

import ui.contract.DriverVehicle;

public final class DeferredValueBinding implements DriverVehicle {
    public TextReader pendingValue = null;
    public Consumer listener = null;

    @Override
    public final void setEnabled(boolean z) {
    }

    /** Delivers a value that arrived before a listener was attached. */
    @Override
    public final void setListener(Consumer listener) {
        this.listener = listener;
        // A null listener leaves the pending value in place for a later listener. A delivered
        // value is cleared, so it reaches only one listener.
        if (listener != null && this.pendingValue != null) {
            listener.accept(this.pendingValue);
            this.pendingValue = null;
        }
    }

    @Override
    public final void setValue(Object obj) {
        TextReader textReader = (TextReader) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
