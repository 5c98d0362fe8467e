/*
 * Supplies the sync-time activity's bindings on demand; the index fixed at construction chooses
 * one, and each invoke builds a new instance.
 */
package app.driver.ui3;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import kotlin.jvm.functions.Function0;

public final class SyncTimeViewFactory implements Function0 {

    public final int switching_field;
    public final DriverSyncTimeActivity activity;

    public SyncTimeViewFactory(DriverSyncTimeActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                // 0 binds the start button's container as a plain ServiceSettings, while 1 binds
                // the start button itself.
                return new ServiceSettings(this.activity, R.id.start_button_container);
            case 1:
                return new ButtonView(this.activity, R.id.start_button);
            case 2:
                // 2 and 3 are the minutes plus and minus buttons, and 4 is the cancel button.
                return new ButtonView(this.activity, R.id.minutes_plus_button);
            case 3:
                return new ButtonView(this.activity, R.id.minutes_minus_button);
            case 4:
                return new ButtonView(this.activity, R.id.cancel_button);
            case 5:
                // 5 is the settings info text; any other index, including negatives, gives the
                // minutes edit text.
                return new TextBinding(this.activity, R.id.settings_info_text_view);
            default:
                return new TextBinding(this.activity, R.id.minutes_edit_text);
        }
    }
}
