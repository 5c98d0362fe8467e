package ui.binding;

import android.app.Activity;
import android.view.View;

import java.util.function.Consumer;

import ui.contract.Toggleable;

public class ToggleBinding extends BaseBinding implements Toggleable {
    public boolean checked;
    public Consumer changeListener = null;
    /** Told when the toggle's view is selected (clicked); set by setSelectionListener. */
    public Consumer<?> callback;

    public void setSelectionListener(Consumer<?> callback) {
        this.callback = callback;
    }

    /** Shows the checked state as the view's activated state. */
    public void refresh() {
        view.setActivated(checked);
    }

    @Override
    public void setChangeListener(Consumer listener) {
        this.changeListener = listener;
    }

    public void setListener(Consumer listener) {
        setChangeListener(listener);
    }

    /** A tap flips the toggle (telling the change listener), then runs the action. */
    @Override
    public void setAction(Runnable action) {
        view.setOnClickListener(v -> {
            toggle();
            if (action != null) action.run();
        });
    }

    public ToggleBinding(View view) {
        super(view);
    }

    public ToggleBinding(Activity activity, int i) {
        super(activity, i);
    }

    public ToggleBinding(View view, int i) {
        super(view, i);
    }

    /**
     * Flips the state and redraws, then passes the new value to the listener, if one is set.
     */
    public final void toggle() {
        this.checked = !this.checked;
        refresh();
        Consumer listener = this.changeListener;
        if (listener != null) {
            listener.accept(this.checked);
        }
    }

    /**
     * Null counts as unchecked. Unlike toggle, this never notifies the change listener.
     */
    public void setChecked(Boolean bool) {
        this.checked = bool != null ? bool.booleanValue() : false;
        refresh();
    }

    /** Sets the checked state as setChecked does; a subclass may skip a repeated value. */
    public void updateChecked(Boolean value) {
        setChecked(value);
    }

    @Override
    public void setValue(Object obj) {
        // Accepts only a Boolean or null; any other type throws ClassCastException.
        setChecked((Boolean) obj);
    }
}
