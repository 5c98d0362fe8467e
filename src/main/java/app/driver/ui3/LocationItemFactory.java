/*
 * One factory per binding of the location-services screen. The index fixed at construction picks
 * which view id invoke binds, and each call builds a fresh binding object.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

/**
 * Builds the location-services screen's bindings by index: 0 status, 1 settings, 2 enable, 3 help,
 * 4 retry; any other index the progress view.
 */
public final class LocationItemFactory implements Function0 {
    public final int index;
    public final DriverTurnOnLocationServicesActivity activity;

    public LocationItemFactory(DriverTurnOnLocationServicesActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 1, 2 and 4 give ButtonView bindings, and 0 and 3 give text bindings. Any value
        // outside 0 to 4, such as 5 or -1, falls through to the progress view.
        switch (this.index) {
            case 0:
                return new TextBinding(this.activity, R.id.location_status);
            case 1:
                return new ButtonView(this.activity, R.id.location_settings);
            case 2:
                return new ButtonView(this.activity, R.id.location_enable);
            case 3:
                return new TextBinding(this.activity, R.id.location_help);
            case 4:
                return new ButtonView(this.activity, R.id.location_retry);
            default:
                return new ServiceSettings(this.activity, R.id.location_progress);
        }
    }
}
