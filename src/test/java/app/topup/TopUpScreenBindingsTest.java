/*
 * Builds the top-up activity under Robolectric and checks each binding the activity exposes: it
 * must be an instance of the expected holder type and wrap the view with the expected id. The same
 * check is applied to a factory built directly with index 9.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.topup.factory.TopUpProcessingView;
import ui.binding.ButtonView;
import ui.binding.ProgressView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

@RunWith(RobolectricTestRunner.class)
public class TopUpScreenBindingsTest {
    @Test
    public void eachHolderBindsItsOwnViewOfTheTopUpScreen() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any binding is read.
        TopUpActivity activity = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        assertBinds(ButtonView.class, 2131363196, activity.primaryButton.getValue());
        assertBinds(ProgressView.class, 2131363192, activity.progressView.getValue());
        assertBinds(TopUpProcessingView.class, R.id.top_up_method, activity.valueView.getValue());
        assertBinds(TimeInfo.class, 2131363194, activity.timeInfo.getValue());
        assertBinds(TextBinding.class, 2131363193, activity.messageText.getValue());
        assertBinds(ButtonView.class, 2131363195, activity.secondaryButton.getValue());
        // Out-of-range indices fall back to the secondary button.
        assertBinds(ButtonView.class, 2131363195, new app.topup.factory.TopUpViewFactory(activity, 9).invoke());
    }

    /**
     * The type is checked first, so a wrong holder fails this assertion rather than the cast on
     * the next line. Every holder is then read as a ServiceSettings, whose view field supplies the
     * id.
     */
    private static void assertBinds(Class<?> type, int id, Object binding) {
        assertTrue(type.isInstance(binding));
        assertEquals(id, ((ServiceSettings) binding).view.getId());
    }
}
