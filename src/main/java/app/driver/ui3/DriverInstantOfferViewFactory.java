/*
 * Acts as a lazy supplier of one binding for a DriverInstantOfferActivity screen, with the index
 * fixed at construction selecting among eight cases. Each invoke call creates a new instance. The
 * cases cover the message text, two buttons, a gesture layout binding, a SimpleBinding, two
 * ServiceSettings bindings and the icon image.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.SimpleBinding;
import ui.binding.TextBinding;

public final class DriverInstantOfferViewFactory implements Function0 {
    public final int index;
    public final DriverInstantOfferActivity activity;

    public DriverInstantOfferViewFactory(DriverInstantOfferActivity driverInstantOfferActivity, int i) {
        this.index = i;
        this.activity = driverInstantOfferActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverInstantOfferActivity driverInstantOfferActivity = this.activity;
        switch (i) {
            case 0: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                return new TextBinding(driverInstantOfferActivity, R.id.instantMessageView);
            }
            case 1: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                return new ui.binding.ButtonView(driverInstantOfferActivity, R.id.callToOpenButton);
            }
            case 2: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                // Unlike the other cases, this binding gets two view ids plus the int argument 8,
                // so changing either id changes which views it ties together.
                return new ui.binding.ButtonBinding(driverInstantOfferActivity, R.id.gestureLayoutView, R.id.directionView, 8);
            }
            case 3: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                return new ui.binding.ButtonView(driverInstantOfferActivity, R.id.screenTextButton);
            }
            case 4: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                // This is the only case that passes the activity alone, with no view id.
                return new SimpleBinding(driverInstantOfferActivity);
            }
            case 5: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                // Cases 5 and 6 build the same ServiceSettings type and differ only in the view id
                // they bind.
                return new ui.binding.ServiceSettings(driverInstantOfferActivity, R.id.unlockView);
            }
            case 6: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                return new ui.binding.ServiceSettings(driverInstantOfferActivity, R.id.screenTextImageButton);
            }
            // Taken for index 7 and for every value outside 0 to 6, including negatives.
            default: {
                int stableFlag = DriverInstantOfferActivity.STABLE_FLAG;
                return new ui.binding.ImageView2(driverInstantOfferActivity, R.id.iconView);
            }
        }
    }
}
