package app.timecheck;

import app.ui.fields.ActionField;
import app.ui.fields.ButtonField;
import state.StateView;

/**
 * The state of the device-time check screen: its back and action buttons, the sync mode, the
 * server's time and the device's offset from it, the error, and the buttons that open the
 * system's time settings and check again.
 */
public final class TimeCheckState extends screens.BaseState {
    public ButtonField backButton;
    public ActionField actionButton;
    public StateView syncModeText;
    public StateView serverTimeText;
    public StateView offsetText;
    public StateView errorText;
    public ButtonField openSettingsButton;
    public ButtonField verifyButton;

    public TimeCheckState(state.StateHolder holder) {
        super(holder);
    }
}
