/*
 * Supplies one binding for a DriverWorkProfileActivity screen per invoke call, chosen by the index
 * fixed at construction. Index 0 gives a button, 1 an image and 2 a text binding. Index 3 and any
 * other index give chip bindings, each with its own literal id.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ChipBinding;
import ui.binding.ImageView2;
import ui.binding.TextBinding;

public final class DriverWorkProfileViewFactory implements Function0 {
    public final int index;
    public final DriverWorkProfileActivity activity;

    public DriverWorkProfileViewFactory(DriverWorkProfileActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DriverWorkProfileActivity driverWorkProfileActivity = this.activity;
        // A new binding is built on every call and nothing is stored here.
        switch (i) {
            case 0: {
                int initialOffset = DriverWorkProfileActivity.initialOffset;
                return new ui.binding.ButtonView(driverWorkProfileActivity, 2131363314);
            }
            case 1: {
                int initialOffset = DriverWorkProfileActivity.initialOffset;
                return new ImageView2(driverWorkProfileActivity, 2131363311);
            }
            case 2: {
                int initialOffset = DriverWorkProfileActivity.initialOffset;
                return new TextBinding(driverWorkProfileActivity, 2131363310);
            }
            case 3: {
                int initialOffset = DriverWorkProfileActivity.initialOffset;
                return new ChipBinding(driverWorkProfileActivity, 2131363313);
            }
            // Index 4 and every value outside 0 to 3, negatives included, share this branch.
            default: {
                int initialOffset = DriverWorkProfileActivity.initialOffset;
                return new ChipBinding(driverWorkProfileActivity, 2131363312);
            }
        }
    }
}
