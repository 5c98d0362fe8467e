package app.ui;

import android.view.View;

import ui.binding.ToggleBinding;

/**
 * Click listener of a toggle's view: a tap flips the toggle and reports its new state.
 */
public final class ClickAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ToggleBinding) this.target).toggle();
    }
}
