/*
 * Holds the observable parts of the vehicle details form: one view per input, the panels and
 * buttons around them, and a dialog host. VehicleInfoPresenter fills in the non-final fields in
 * createState. The constructor leaves those fields null, so setEnabled and the presenter's event
 * bindings need a state built that way.
 */
package app.driver.profile;

import screen.BaseState;

import widget.ButtonState;
import widget.IconFieldView;
import widget.OptionsState;
import widget.StateHolder;
import widget.StateView;
import widget.TextFieldView;

public final class VehicleFormState extends BaseState {
    public ButtonState helpButton;
    public StateView toggle;
    public IconFieldView brandField;
    public ButtonState brandSelector;
    public StateView modelSelector;
    public TextFieldView modelField;
    public TextFieldView colorField;
    public TextFieldView yearField;
    public TextFieldView plateNumberField;
    public TextFieldView labelField;
    public TextFieldView passengerNumberField;
    public OptionsState optionsField;
    public final widget.StatePanel exitButton = new widget.StatePanel();
    public final widget.StatePanel progressView = new widget.StatePanel();
    public final StateView backButton = new StateView();
    public final StateView titleView = new StateView();
    public final StateView helpIcon = new StateView();
    /** Shows the form's dialogs; the events their chosen buttons supply come out of its events. */
    public final app.input.DialogHostPresenter dialogHost = new app.input.DialogHostPresenter(new app.lifetime.LifetimeScope(1, 0), null, new tasks.Binder()) {
    };

    /** A text field of the form that takes any text. */
    public final TextFieldView createTextField(java.util.function.Function extractor) {
        // Passes no pattern, unlike the model, year and passenger fields, which the presenter
        // builds with explicit patterns.
        return new TextFieldView(this, extractor);
    }

    /**
     * Switches every input in one call, but only shows or hides the confirm button rather than
     * disabling it. The toggle, model selector and help button keep their current state.
     */
    public final void setEnabled(boolean z) {
        this.confirmButton.setVisible(z);
        this.brandField.setEnabled(z);
        this.brandSelector.setEnabled(z);
        this.modelField.setEnabled(z);
        this.colorField.setEnabled(z);
        this.yearField.setEnabled(z);
        this.plateNumberField.setEnabled(z);
        this.labelField.setEnabled(z);
        this.passengerNumberField.setEnabled(z);
        this.optionsField.setEnabled(z);
    }

    public VehicleFormState(StateHolder stateHolder) {
        super(stateHolder);
    }
}
