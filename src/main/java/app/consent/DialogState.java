package app.consent;

import screens.BaseState;
import state.StateHolder;

/**
 * State of the consent screen: the message, the consent switch with its hint, and the submit
 * button.
 */
public final class DialogState extends BaseState {
    public state.StateView messageText;
    public app.ui.ToggleField consentToggle;
    public state.StateView hintText;
    public app.ui.ValueBinding submitButton;
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);
    public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);

    public DialogState(StateHolder holder) {
        super(holder);
    }
}
