/*
 * Supplies one binding for a DriverEnterAmountActivity screen per invoke call, choosing among
 * three by the index fixed at construction. Index 0 gives the complete button, index 1 the
 * confirmation code hint as a TimeInfo, and any other index the amount text.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.TextBinding;
import ui.binding.TimeInfo;

public final class DriverEnterAmountViewFactory implements Function0 {
    public final int index;
    public final DriverEnterAmountActivity activity;

    public DriverEnterAmountViewFactory(DriverEnterAmountActivity driverEnterAmountActivity, int i) {
        this.index = i;
        this.activity = driverEnterAmountActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverEnterAmountActivity driverEnterAmountActivity = this.activity;
        // A fresh binding is built on every call, so any reuse depends on the caller keeping the
        // returned object.
        switch (i) {
            case 0: {
                int stableFlag = DriverEnterAmountActivity.STABLE_FLAG;
                return new ui.binding.ButtonView(driverEnterAmountActivity, R.id.completeButton);
            }
            case 1: {
                int stableFlag = DriverEnterAmountActivity.STABLE_FLAG;
                return new TimeInfo(driverEnterAmountActivity, R.id.confirmationCodeHintView);
            }
            // Covers index 2 and all unlisted values, including negatives.
            default: {
                int stableFlag = DriverEnterAmountActivity.STABLE_FLAG;
                return new TextBinding(driverEnterAmountActivity, R.id.amountView);
            }
        }
    }
}
