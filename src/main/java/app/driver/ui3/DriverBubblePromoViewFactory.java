/*
 * Builds one view binding for a DriverBubblePromoActivity screen each time invoke runs. The index
 * fixed at construction chooses which binding, so one class can serve as several separate
 * Function0 suppliers. Indexes 0 to 2 give the activate button, the close button and the title
 * text. Any other index gets the progress bar binding.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ProgressView;
import ui.binding.TextBinding;

public final class DriverBubblePromoViewFactory implements Function0 {
    public final int index;
    public final DriverBubblePromoActivity activity;

    public DriverBubblePromoViewFactory(DriverBubblePromoActivity driverBubblePromoActivity, int i) {
        this.index = i;
        this.activity = driverBubblePromoActivity;
    }

    @Override
    public final Object invoke() {
        // Each call constructs a new binding object and nothing is cached here, so calling the
        // same instance twice yields two bindings.
        int i = this.index;
        DriverBubblePromoActivity driverBubblePromoActivity = this.activity;
        switch (i) {
            case 0: {
                int stableFlag = DriverBubblePromoActivity.STABLE_FLAG;
                return new ui.binding.ButtonView(driverBubblePromoActivity, R.id.activateButton);
            }
            case 1: {
                int stableFlag = DriverBubblePromoActivity.STABLE_FLAG;
                return new ui.binding.ButtonView(driverBubblePromoActivity, R.id.buttonClose);
            }
            case 2: {
                int stableFlag = DriverBubblePromoActivity.STABLE_FLAG;
                return new TextBinding(driverBubblePromoActivity, R.id.screenTitle);
            }
            // Reached for index 3 and for every value outside 0 to 2, negatives included.
            default: {
                int stableFlag = DriverBubblePromoActivity.STABLE_FLAG;
                return new ProgressView(driverBubblePromoActivity, R.id.driverProgressBar);
            }
        }
    }
}
