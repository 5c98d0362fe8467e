/*
 * Builds one binding for a DriverVehicleInfoActivity screen each time invoke runs, with the index
 * fixed at construction choosing among twelve cases. Most cases pair a binding type with a literal
 * integer id. Chip bindings fill six of the slots: indexes 1, 2, 8, 9, 10 and the default. Buttons
 * sit at indexes 0 and 7, text at 3 and 6, and an image at 5. Index 4 builds a VehicleInfoHolder.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ChipBinding;
import ui.binding.ImageView2;
import ui.binding.TextBinding;

public final class DriverVehicleInfoViewFactory implements Function0 {
    public final int index;
    public final DriverVehicleInfoActivity activity;

    public DriverVehicleInfoViewFactory(DriverVehicleInfoActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverVehicleInfoActivity driverVehicleInfoActivity = this.activity;
        // Every call constructs a fresh binding, so two calls on one instance give distinct
        // objects.
        switch (i) {
            case 0: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ui.binding.ButtonView(driverVehicleInfoActivity, 2131363270);
            }
            case 1: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363265);
            }
            case 2: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363269);
            }
            case 3: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new TextBinding(driverVehicleInfoActivity, 2131363262);
            }
            case 4: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                // This is the only case given no id; the activity is passed in both argument
                // positions.
                return new VehicleInfoHolder(driverVehicleInfoActivity, driverVehicleInfoActivity);
            }
            case 5: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ImageView2(driverVehicleInfoActivity, 2131363263);
            }
            case 6: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new TextBinding(driverVehicleInfoActivity, 2131363261);
            }
            case 7: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ui.binding.ButtonView(driverVehicleInfoActivity, 2131363264);
            }
            // Indexes 8, 9 and 10 all build the same ChipBinding type and differ only in the
            // literal id they receive.
            case 8: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363266);
            }
            case 9: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363260);
            }
            case 10: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363271);
            }
            // Reached for index 11 and beyond and for negatives, so adding a new slot means
            // inserting a case before this one.
            default: {
                int initialOffset = DriverVehicleInfoActivity.initialOffset;
                return new ChipBinding(driverVehicleInfoActivity, 2131363267);
            }
        }
    }
}
