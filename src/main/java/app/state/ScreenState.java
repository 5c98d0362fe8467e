package app.state;

import viewstate.BindingGroup;
import viewstate.IconFieldView;
import viewstate.StateHolder;
import viewstate.StatePanel;
import viewstate.StateView;
import viewstate.TextFieldView;
import viewstate.ViewBindingState;

/**
 * Groups the bindings for one screen. The constructor only passes the holder to the base, so every
 * field stays null until assigned elsewhere.
 */
public final class ScreenState extends screen.BaseScreenState {
    public BindingGroup primaryBinding;
    public StatePanel secondaryBinding;
    public ViewBindingState tertiaryBinding;
    public StateView firstToggle;
    public StateView secondToggle;
    public StateView thirdToggle;
    public IconFieldView firstText, secondText, thirdText;
    public IconFieldView firstValue, secondValue;
    public TextFieldView stateValue;
    public BindingGroup actionBinding;
    public IconFieldView baseState;
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);
    public final state.StateView titleText = new state.StateView(this, null);
    public final app.ui.ValueBinding regionButton = new app.ui.ValueBinding(this, null);
    public final state.StateView regionCode = new state.StateView(this, null);
    public final app.ui.bindings.InputField phoneField = new app.ui.bindings.InputField(this, null);
    public final app.ui.bindings.InputField emailField = new app.ui.bindings.InputField(this, null);
    public final app.ui.bindings.InputField nameField = new app.ui.bindings.InputField(this, null);
    public final app.ui.bindings.InputField surnameField = new app.ui.bindings.InputField(this, null);
    public final app.ui.ValueBinding continueButton = new app.ui.ValueBinding(this, null);
    public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);
    public final app.ui.bindings.ProgressOverlay progress = new app.ui.bindings.ProgressOverlay(this, null);

    public ScreenState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
