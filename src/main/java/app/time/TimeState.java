package app.time;

import app.screen.ScreenViewModel;
import app.ui.fields.ButtonField;
import app.ui.fields.TimePickerField;
import state.StateView;

/**
 * The state of the time picker screen: besides the toolbar's buttons, its title, the time picker
 * and the set-time button.
 */
public final class TimeState extends ScreenViewModel {
    public StateView titleText;
    public TimePickerField timePicker;
    public ButtonField setTimeButton;

    public TimeState(state.StateHolder holder) {
        super(holder);
    }
}
