/*
 * Builds, on each invoke, a holder for one view of the working radius activity, picked by the
 * index fixed at construction: 0 wraps the map view, 1 to 4 wrap fixed view ids, and any other
 * index takes the default branch.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;

import app.ui.binding.SliderBinding;
import base.MapHolder;
import kotlin.jvm.functions.Function0;
import ui.binding.ButtonView;
import ui.binding.TextBinding;

/**
 * The index chosen at construction selects one of the working radius screen's views: 0 the map,
 * then the bindings of its radius views.
 */
public final class WorkingRadiusViewFactory implements Function0 {
    public final DriverWorkingRadiusActivity activity;
    public final int index;

    public WorkingRadiusViewFactory(DriverWorkingRadiusActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so each call builds a new object; a caller wanting one shared
        // instance must keep the first result.
        switch (index) {
            case 0:
                return new MapHolder(activity.findViewById(R.id.working_radius_map));
            case 1:
                return new ButtonView(activity, R.id.working_radius_slider);
            case 2:
                return new SliderBinding(activity, R.id.working_radius_value);
            case 3:
                return new SliderBinding(activity, R.id.working_radius_save);
            case 4:
                return new TextBinding(activity, R.id.working_radius_center);
            // Negative indexes and those above 4 land here, so an out-of-range index yields a view
            // holder rather than an error.
            default:
                return new ButtonView(activity, R.id.working_radius_label);
        }
    }
}
