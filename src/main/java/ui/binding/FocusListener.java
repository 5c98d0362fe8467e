/*
 * Forwards a view's focus changes to a Consumer as a Boolean and does nothing when the consumer is
 * null. The case 0, case 1 and default branches all do the same thing, so here the mode value does
 * not change behaviour.
 */
package ui.binding;

import android.view.View;

import java.util.function.Consumer;

public final class FocusListener implements View.OnFocusChangeListener {
    public final Consumer listener;
    public final int mode;

    public FocusListener(Consumer listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Example: with mode 0, 1 or 42, gaining focus calls listener.accept(Boolean.TRUE) and
        // losing it passes Boolean.FALSE.
        switch (this.mode) {
            case 0:
                Consumer listener = this.listener;
                if (listener != null) {
                    listener.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            case 1:
                Consumer listener2 = this.listener;
                if (listener2 != null) {
                    listener2.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                Consumer listener3 = this.listener;
                if (listener3 != null) {
                    listener3.accept(Boolean.valueOf(z));
                    return;
                }
                return;
        }
    }
}
