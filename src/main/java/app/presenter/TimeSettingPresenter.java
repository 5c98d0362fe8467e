/*
 * Drives a time-entry screen that accepts a whole number and closes on its own events. createView
 * fills the layout with a back icon, a title, a numeric picker and a set-time button that starts
 * disabled. handleEvent then keeps selectedTime in step with the picker and posts whether that
 * button may be enabled.
 */
package app.presenter;

import app.commands.TimeCommand;
import app.config.Config;
import common.BaseEvent;
import app.wiring2.AppComponent;
import app.binding.ScreenPresenter;
import app.ui.event.TimePickerAction;
import app.ui.event.TimePickerEvent;
import app.time.TimeState;
import app.core.AppContext;

public final class TimeSettingPresenter extends BasePresenter {

    /**
     * Null until the picker reports a value, and reset to null when action 0 closes the screen.
     */
    public Integer selectedTime;

    public TimeSettingPresenter(AppContext context) {
        super(context);
    }

    @Override
    public boolean isNavigable() {
        return false;
    }

    @Override
    public void inject(AppComponent appComponent) {

    }

    @Override
    public ScreenPresenter createView(Config config) {
        var pr = new ScreenPresenter(config, 13);
        TimeState layout = (TimeState) pr.state();
        layout.backButton.setValue(pr.iconLoader.load("ARROW_LEFT"));
        layout.titleText.setValue(pr.texts().timeSettingTitle());
        // Accepts an empty value or a number from 0 to 999 without leading zeros.
        layout.timePicker.validator.setPattern("^(0|[1-9][0-9]{0,2})?$");
        layout.timePicker.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        layout.timePicker.setHint(pr.texts().timeInputHint());
        layout.setTimeButton.setValue(pr.texts().setTimeButtonText());
        layout.setTimeButton.setEnabled(false);
        return pr;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        var ev = (TimePickerEvent) event;
        int ord = ((TimePickerAction) ev.action).ordinal();
        // Ordinal 0 clears the value and closes, 1 stores the payload, 2 closes and keeps the
        // value, and any other ordinal does nothing.
        if (ord != 0) {
            if (ord != 1) {
                if (ord == 2) {
                    this.close();
                }
            } else {
                this.selectedTime = (Integer) ev.payload;
                // A null payload disables the button again; any number, 0 included, enables it.
                boolean enable = this.selectedTime != null;
                this.postCommandWithData(TimeCommand.ENABLE_SET_TIME, enable);
            }
        } else {
            this.selectedTime = null;
            this.close();
        }

    }
}
