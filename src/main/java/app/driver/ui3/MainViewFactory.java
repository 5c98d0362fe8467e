/*
 * Supplies bindings for the main activity's views, one per index fixed at construction,
 * constructing a new binding on each invoke.
 */
package app.driver.ui3;

import ui.binding.ButtonView;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import kotlin.jvm.functions.Function0;

public final class MainViewFactory implements Function0 {

    public final int switching_field;
    public final DriverMainActivity activity;

    public MainViewFactory(DriverMainActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 is the dropdown menu button, 1 the current-location button, and any other index the
        // status text.
        switch (switching_field) {
            case 0:
                return new ButtonView(this.activity, R.id.dropdown_menu);
            case 1:
                return new ButtonView(this.activity, R.id.current_location_image);
            default:
                return new TextBinding(this.activity, R.id.status);
        }
    }
}
