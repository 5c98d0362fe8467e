/*
 * Lazy supplier of one binding for a DriverTimeInputActivity screen, with the index fixed at
 * construction selecting the case. Index 0 gives a button and index 1 a text binding. Any other
 * index gives a TimeInfo, and each is constructed with a literal integer id.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.TextBinding;
import ui.binding.TimeInfo;

public final class DriverTimeInputViewFactory implements Function0 {
    public final int index;
    public final DriverTimeInputActivity activity;

    public DriverTimeInputViewFactory(DriverTimeInputActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverTimeInputActivity driverTimeInputActivity = this.activity;
        // A new binding is returned on every call.
        switch (i) {
            case 0: {
                int initialOffset = DriverTimeInputActivity.initialOffset;
                return new ui.binding.ButtonView(driverTimeInputActivity, 2131363159);
            }
            case 1: {
                int initialOffset = DriverTimeInputActivity.initialOffset;
                return new TextBinding(driverTimeInputActivity, 2131363157);
            }
            // Reached for index 2 and for all unlisted values, including negatives.
            default: {
                int initialOffset = DriverTimeInputActivity.initialOffset;
                return new TimeInfo(driverTimeInputActivity, 2131363158);
            }
        }
    }
}
