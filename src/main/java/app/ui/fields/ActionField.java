package app.ui.fields;

import java.util.function.Consumer;
import java.util.function.Function;

import state.StateView;

import ui.contract.Bindable;

/**
 * Binding of a button or toggle of a screen state: besides its value and visibility, whether it
 * can be tapped. While it is loading it cannot be tapped, whatever its enabled state.
 */
public class ActionField extends StateView {
    public boolean enabled = true;
    public boolean isLoading;
    public final Consumer<Boolean> loading = value -> {
        isLoading = value;
        showEnabled();
    };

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
            ((Bindable) view).setEnabled(enabled && !isLoading);
        }
    }
}
