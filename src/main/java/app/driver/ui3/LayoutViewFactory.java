/*
 * Builds bindings for a HostActivity layout on demand, with the index set at construction choosing
 * which; each invoke returns a new object.
 */
package app.driver.ui3;

import ui.binding.ButtonBinding;
import ui.binding.ButtonView;

import com.lanviren.taxi.driver.R;

import kotlin.jvm.functions.Function0;

public final class LayoutViewFactory implements Function0 {

    public final int switching_field;
    public final HostActivity host;

    public LayoutViewFactory(HostActivity hostActivity, int i) {
        this.switching_field = i;
        this.host = hostActivity;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                // Here the view is found with findViewById and wrapped directly instead of being
                // passed by id.
                return new HostViewWrapper(this.host, this.host.findViewById(R.id.cancel_ride));
            case 1:
                return new ButtonView(this.host, R.id.add_comment_container);
            case 2:
                // Both button bindings also get the id of their progress view; the default case
                // serves every index other than 0 to 2.
                return new ButtonBinding(this.host, R.id.location_button, Integer.valueOf((int) R.id.location_button_progress), 8);
            default:
                return new ButtonBinding(this.host, R.id.set_destination_button, Integer.valueOf((int) R.id.set_destination_button_progress), 8);
        }
    }
}
