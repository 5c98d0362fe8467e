/*
 * Checks that TextColorHolder colours the main status badge according to StatusTextStyle. Each
 * style maps to one colour from the theme colour set looked up from the activity.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.theme.BrowserHost;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.contract.StatusTextStyle;

@RunWith(RobolectricTestRunner.class)
public class TextColorHolderTest {
    @Test
    public void eachStatusStyleColoursTheTextWithItsThemeColour() {
        DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.main_status_badge);
        // The holder finds the badge by id in the activity, so it works on the same view the test
        // reads back.
        TextColorHolder holder = new TextColorHolder(activity, R.id.main_status_badge);
        BrowserHost colors = BrowserHost.lookup.from(activity);

        holder.setStyle(StatusTextStyle.Neutral);
        // Neutral takes shade 5 of the primary shades, Warning takes the highlight colour and
        // Critical takes the alert colour.
        assertEquals(colors.getPrimaryShades().shade(5), text.getCurrentTextColor());
        holder.setStyle(StatusTextStyle.Warning);
        assertEquals(colors.getHighlight().color, text.getCurrentTextColor());
        holder.setStyle(StatusTextStyle.Critical);
        assertEquals(colors.getAlert().color, text.getCurrentTextColor());
    }
}
