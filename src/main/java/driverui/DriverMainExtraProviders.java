/*
 * Each instance is a lazy factory for one binding of the main screen's bottom sheet, fixed by the
 * index it was built with. Every invoke creates a new wrapper over the activity's views.
 */
package driverui;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ButtonView;
import ui.binding.TextBinding;

/**
 * Builds the main screen's sheet bindings by index: 0 the sheet, 1 its header, any other its
 * content.
 */
public final class DriverMainExtraProviders implements Function0 {
    public final DriverMainActivity activity;
    public final int index;

    public DriverMainExtraProviders(DriverMainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Any index other than 0 or 1, negatives included, falls to the content binding, so no
        // index throws here.
        switch (index) {
            case 0:
                return new ButtonView(activity, R.id.main_sheet);
            case 1:
                return new ButtonView(activity, R.id.main_sheet_header);
            default:
                return new TextBinding(activity, R.id.main_sheet_content);
        }
    }
}
