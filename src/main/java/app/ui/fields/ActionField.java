package app.ui.fields;

import java.util.function.Consumer;
import java.util.function.Function;

import state.StateView;

import ui.contract.Bindable;

/**
 * Binding of a button or toggle of a screen state: besides its value and visibility, whether it
 * can be tapped. loading shows or hides it, as the screen events that set it name it
 * (SET_SOS_VISIBLE, SHOW_HEATMAP_CONTROL...).
 */
public class ActionField extends StateView {
    public boolean enabled = true;
    public final Consumer<Boolean> loading = this::setVisible;

    public ActionField(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        showEnabled();
    }

    /** Runs the action each time the control is tapped. */
    public void setOnClick(Runnable action) {
        clicks.subscribe(click -> action.run());
    }

    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        showEnabled();
    }

    private void showEnabled() {
        if (view instanceof Bindable) {
            ((Bindable) view).setEnabled(enabled);
        }
    }
}
