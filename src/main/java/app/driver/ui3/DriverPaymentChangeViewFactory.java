/*
 * Supplies one binding for a DriverPaymentChangeActivity screen per invoke call, picked by the
 * index fixed at construction. Indexes 0 and 1 give buttons and index 2 gives a TimeInfo. Any
 * other index gives a TextBinding. Each binding is given a literal integer id.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.TextBinding;
import ui.binding.TimeInfo;

public final class DriverPaymentChangeViewFactory implements Function0 {
    public final int index;
    public final DriverPaymentChangeActivity activity;

    public DriverPaymentChangeViewFactory(DriverPaymentChangeActivity driverPaymentChangeActivity, int i) {
        this.index = i;
        this.activity = driverPaymentChangeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverPaymentChangeActivity driverPaymentChangeActivity = this.activity;
        // Each branch creates a new object, so the caller owns any caching.
        switch (i) {
            case 0: {
                int resultCode = DriverPaymentChangeActivity.RESULT_CODE;
                return new ui.binding.ButtonView(driverPaymentChangeActivity, 2131362765);
            }
            case 1: {
                int resultCode = DriverPaymentChangeActivity.RESULT_CODE;
                return new ui.binding.ButtonView(driverPaymentChangeActivity, 2131362764);
            }
            case 2: {
                int resultCode = DriverPaymentChangeActivity.RESULT_CODE;
                return new TimeInfo(driverPaymentChangeActivity, 2131362762);
            }
            // Index 3 and every other value outside 0 to 2 land here.
            default: {
                int resultCode = DriverPaymentChangeActivity.RESULT_CODE;
                return new TextBinding(driverPaymentChangeActivity, 2131362763);
            }
        }
    }
}
