/*
 * Each instance is a lazy provider for one view or binding of the driver's main screen, chosen by
 * the index it was built with. invoke switches on that index and returns one of three things: a
 * bare view found with findViewById, the map fragment, or a new wrapper bound to the activity. The
 * wrapper cases create a new object on every call, so calling invoke twice for such an index gives
 * two distinct wrappers over the same view. The return type is Object, so callers must cast the
 * result to the type their index yields.
 */
package driverui;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.driver.actions.LadderView;
import app.driver.ui3.ActivityTextHolder;
import app.driver.ui3.ButtonHolder;
import app.driver.ui3.CounterHolder;
import app.driver.ui3.IndicatorVisibilityControl;
import app.driver.ui3.MenuHolder;
import app.driver.ui3.SwitchHolder;

import base.BaseMapFragment;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

/**
 * Builds the main screen's views and bindings by index, each for the view of the same name in the
 * driver_main layouts: 1, 10 and 11 are plain text views, 9 the notifications switch the two side
 * buttons set and 13 its binding, 16 the menu icon with its indicator and 19 the indicator's
 * visibility, 27 the map fragment; any index past 28 gives the car plate.
 */
public final class DriverMainProviders implements Function0 {
    public final DriverMainActivity activity;
    public final int index;

    public DriverMainProviders(DriverMainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new ButtonView(activity, R.id.main_availability_toggle);
            case 1:
                // The bare view, not a wrapper; findViewById gives null if the current layout has
                // no view with this id.
                return activity.findViewById(R.id.main_status_badge);
            case 2:
                return new ButtonView(activity, R.id.main_balance);
            case 3:
                return new TextBinding(activity, R.id.main_rating);
            case 4:
                return new CounterHolder(activity);
            case 5:
                // The progress of a status change (SHOW_PROGRESS).
                return new ServiceSettings(activity, R.id.main_status_progress);
            case 6:
                return new ServiceSettings(activity, R.id.main_profile_image);
            case 7:
                return new MenuHolder(activity);
            case 8:
                return new ButtonHolder(activity);
            case 9:
                return activity.findViewById(R.id.main_notifications_switch);
            case 10:
                return activity.findViewById(R.id.main_left_button);
            case 11:
                return activity.findViewById(R.id.main_right_button);
            case 12:
                return new ServiceSettings(activity, R.id.main_bottom_bar);
            case 13:
                // The value of activity.notificationsView is cast to SwitchCompat. If it holds any
                // other type, building this binding throws ClassCastException.
                return new SwitchHolder(activity, (SwitchCompat) activity.notificationsView.getValue());
            case 14:
                return new TextBinding(activity, R.id.main_list);
            case 15:
                return new ActivityTextHolder(activity);
            case 16:
                return activity.findViewById(R.id.main_indicator_image);
            case 17:
                return new TextBinding(activity, R.id.main_progress);
            case 18:
                return new ServiceSettings(activity, R.id.main_footer);
            case 19:
                return new IndicatorVisibilityControl(activity);
            case 20:
                return new TextBinding(activity, R.id.main_pickup_address);
            case 21:
                // The drop-off list is cast to RecyclerView before LadderView wraps it. A view of
                // another type under this id throws ClassCastException here.
                return new LadderView((RecyclerView) activity.findViewById(R.id.main_dropoff_list));
            case 22:
                return new ButtonView(activity, R.id.main_status_panel);
            case 23:
                return new ButtonView(activity, R.id.main_price_label);
            case 24:
                return new ButtonView(activity, R.id.main_eta_label);
            case 25:
                return new ButtonView(activity, R.id.main_distance_label);
            case 26:
                return new ButtonView(activity, R.id.main_credit_button);
            case 27:
                // findFragmentById returns null when no fragment has this id, and the cast passes
                // that null on to the caller.
                return (BaseMapFragment) activity.getFragmentManager().findFragmentById(R.id.main_map_fragment);
            case 28:
                return new TextBinding(activity, R.id.main_driver_name);
            default:
                // Every index above 28 lands here, and so does any negative index.
                return new ServiceSettings(activity, R.id.main_car_plate);
        }
    }
}
