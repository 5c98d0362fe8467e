package screen;

import statebinding.StateField;

/**
 * Screen state base that is bound to a view of type V. The done buttons (normal and busy mode),
 * progress, message and dialogs belong to every
 * such state.
 */
public abstract class BaseState<V> extends screens.BaseState {
    public final StateField busyDoneButton = new StateField();
    public final StateField doneButton = new StateField();
    public final statebinding.StatePanel progress = new statebinding.StatePanel();
    public final widgets.TextElement messageText = new widgets.TextElement();
    public final statebinding.DialogHost dialogs = new statebinding.DialogHost(this, null);
    /** The screen's confirm button: the view screen_confirm of a screen whose layout has one. */
    public final widget.ButtonState confirmButton = new widget.ButtonState(this, view -> view instanceof android.app.Activity
            && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
            ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
    public V view;

    public BaseState(state.StateHolder holder) {
        super(holder);
    }

    /** A switch of this state, taken out of the bound view by the extractor. */
    public statebinding.StateToggle createToggle(java.util.function.Function extractor) {
        return new statebinding.StateToggle(this, extractor);
    }

    /** Binds the state's fields to the view: each shows its value there and reports its taps and changes (null unbinds them). */
    public void bindView(V view) {
        this.view = view;
        state.StateView.bindFields(this, view);
    }
}
