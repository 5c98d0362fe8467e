package app.daterange;

import screens.BaseState;
import state.StateHolder;

/**
 * State of the date choice screen: its title, the date picker with its hint, and the close, cancel
 * and done buttons.
 */
public final class ProfileState extends BaseState {
    public app.ui.ValueBinding closeButton;
    public app.ui.ValueBinding cancelButton;
    public state.StateView titleText;
    public app.ui.DatePickerField datePicker;
    public state.StateView hintText;
    public app.ui.ValueBinding doneButton;

    public ProfileState(StateHolder holder) {
        super(holder);
    }
}
