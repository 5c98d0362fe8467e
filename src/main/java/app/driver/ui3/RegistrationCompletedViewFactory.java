/*
 * Builds the registration-completed activity's bindings on demand: the index set at construction
 * selects one, and each invoke constructs it anew.
 */
package app.driver.ui3;

import ui.binding.ButtonView;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;

import kotlin.jvm.functions.Function0;

public final class RegistrationCompletedViewFactory implements Function0 {

    public final int switching_field;
    public final DriverRegistrationCompletedActivity activity;

    public RegistrationCompletedViewFactory(DriverRegistrationCompletedActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 give button bindings for the add-card and tip_amount_1 views and 2 the name
        // text; any other index gives the message text.
        switch (switching_field) {
            case 0:
                return new ButtonView(this.activity, R.id.add_card);
            case 1:
                return new ButtonView(this.activity, com.lanviren.taxi.driver.R.id.tip_amount_1);
            case 2:
                return new TextBinding(this.activity, R.id.name);
            default:
                return new TextBinding(this.activity, R.id.message);
        }
    }
}
