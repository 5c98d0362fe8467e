/*
 * Checks that the reporter limits property values to 1024 characters and sends a null value as the
 * text "null". Each result is read back from the user properties stored by the analytics client.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.presenter.TaggedAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPropertyReporterTest {

    @Test
    public void valuesAreCutTo1024AndNullIsSentAsText() {
        Context context = RuntimeEnvironment.getApplication();
        UserPropertyReporter reporter = new UserPropertyReporter(new TaggedAdapter(context));
        Map<String, Object> properties = FirebaseAnalytics.getInstance(context).client.userProperties;

        // A 1500-character value arrives 1024 characters long.
        reporter.setUserProperty("plan", "x".repeat(1500));
        assertEquals(1024, ((String) properties.get("plan")).length());

        // A null value is stored as the four-letter string, not as an absent property.
        reporter.setUserProperty("city", null);
        assertEquals("null", properties.get("city"));
    }
}
