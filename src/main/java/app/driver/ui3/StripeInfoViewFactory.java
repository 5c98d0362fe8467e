/*
 * Creates this activity's bindings, with the index given at construction picking which, and builds
 * a new binding on each invoke.
 */
package app.driver.ui3;

import ui.binding.ButtonView;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;

import kotlin.jvm.functions.Function0;

public final class StripeInfoViewFactory implements Function0 {

    public final int switching_field;
    public final DriverStripeInfoActivity activity;

    public StripeInfoViewFactory(DriverStripeInfoActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 give button bindings for the cancel, action and tip_amount_2 views and 3 the
        // title text; any other index gives the message text.
        switch (switching_field) {
            case 0:
                return new ButtonView(this.activity, R.id.stripe_cancel_button);
            case 1:
                return new ButtonView(this.activity, R.id.action_button);
            case 2:
                return new ButtonView(this.activity, com.lanviren.taxi.driver.R.id.tip_amount_2);
            case 3:
                return new TextBinding(this.activity, R.id.title);
            default:
                return new TextBinding(this.activity, R.id.stripe_message);
        }
    }
}
