/*
 * Produces view bindings for the assigned-preorder activity, with one class covering several of
 * them. The index given at construction picks which binding invoke builds, and every call
 * constructs a new object.
 */
package app.driver.ui3;

import ui.binding.ButtonBinding;
import ui.binding.ButtonView;
import ui.binding.IconHolder;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;

import kotlin.jvm.functions.Function0;

public final class AssignedPreorderViewFactory implements Function0 {

    /**
     * 0 and 1 give icon holders and 2 gives the skip button; any other value, negative ones
     * included, gives the preorder button binding.
     */
    public final int switching_field;
    public final DriverAssignedPreorderActivity activity;

    public AssignedPreorderViewFactory(DriverAssignedPreorderActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                return new IconHolder(this.activity, R.id.status_image);
            case 1:
                return new IconHolder(this.activity, R.id.ride_fleet_lable);
            case 2:
                return new ButtonView(this.activity, R.id.skip);
            default:
                return new ButtonBinding(this.activity, R.id.preorder_button, null, 12);
        }
    }
}
