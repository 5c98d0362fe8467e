/*
 * Click listener that sets the activity's notifications switch to a fixed state, with the
 * direction chosen by the index fixed at construction. Index 0 unchecks the switch. Any other
 * index checks it.
 */
package app.driver.ui3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import lazyvalue.LazyHolder;

public final class DriverMainSwitchListener implements View.OnClickListener {
    public final int index;
    public final DriverMainActivity activity;

    public DriverMainSwitchListener(DriverMainActivity driverMainActivity, int i) {
        this.index = i;
        this.activity = driverMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DriverMainActivity driverMainActivity = this.activity;
        // The view argument is ignored; only the index decides the result, so clicking twice
        // leaves the same state rather than toggling.
        switch (i) {
            case 0: {
                int defaultFlags = DriverMainActivity.DEFAULT_FLAGS;
                ((SwitchCompat) ((LazyHolder) driverMainActivity.notificationsView).getValue()).setChecked(false);
                return;
            }
            // Every index other than 0, negatives included, sets the switch to checked.
            default: {
                int defaultFlags = DriverMainActivity.DEFAULT_FLAGS;
                ((SwitchCompat) ((LazyHolder) driverMainActivity.notificationsView).getValue()).setChecked(true);
                return;
            }
        }
    }
}
