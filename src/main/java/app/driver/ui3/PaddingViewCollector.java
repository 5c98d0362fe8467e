package app.driver.ui3;

import android.view.View;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;

import kotlin.jvm.functions.Function0;

/**
 * Gives the view over the working radius map that its padding keeps clear of: index 0 the app bar
 * at the top, any other the panel at the bottom.
 */
public final class PaddingViewCollector implements Function0<View> {
    public final DriverWorkingRadiusActivity activity;
    public final int index;

    public PaddingViewCollector(DriverWorkingRadiusActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public View invoke() {
        return activity.findViewById(index == 0 ? R.id.working_radius_app_bar : R.id.working_radius_panel);
    }
}
