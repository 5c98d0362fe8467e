/*
 * Checks that each LayoutViewFactory kind returns a wrapper around the matching view in
 * HostActivity's layout, and that each of the two button bindings is tied to its own progress
 * view.
 */
package app.driver.ui3;

import static org.junit.Assert.assertSame;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ButtonBinding;
import ui.binding.ButtonView;

@RunWith(RobolectricTestRunner.class)
public class LayoutViewFactoryTest {
    @Test
    public void eachKindBindsItsControlAndTheButtonsTheirOwnProgress() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Kind 0 wraps the cancel control and kind 1 the comment container. The identity checks
        // prove that the wrappers hold the inflated views themselves.
        assertSame(host.findViewById(R.id.cancel_ride), ((HostViewWrapper) new LayoutViewFactory(host, 0).invoke()).view);
        assertSame(host.findViewById(R.id.add_comment_container), ((ButtonView) new LayoutViewFactory(host, 1).invoke()).view);
        ButtonBinding location = (ButtonBinding) new LayoutViewFactory(host, 2).invoke();
        assertSame(host.findViewById(R.id.location_button), location.view);
        assertSame(host.findViewById(R.id.location_button_progress), location.progressView);
        // Kind 7 must pair with the destination progress view rather than the location one, so
        // each button shows its own progress.
        ButtonBinding destination = (ButtonBinding) new LayoutViewFactory(host, 7).invoke();
        assertSame(host.findViewById(R.id.set_destination_button_progress), destination.progressView);
    }
}
