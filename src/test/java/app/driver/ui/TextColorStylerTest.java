/*
 * Checks TextColorStyler, which finds a TextView by id inside a row and sets its text colour from
 * a MessageStyle according to its mode. In mode 7, SUCCESS, ERROR and NORMAL map to the green, red
 * and background_80 colour resources. In mode 1, SUCCESS uses shade 2 of the secondary palette
 * from theme.BrowserHost, while ERROR is still red. Both stylers target the same TextView, so each
 * setValue overwrites the colour left by the one before.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.style.MessageStyle;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextColorStylerTest {
    @Test
    public void modesMapStylesToTheirColours() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.secondaryText);
        row.addView(text);

        TextColorStyler statusText = new TextColorStyler(row, R.id.secondaryText, 7);
        statusText.setValue(MessageStyle.SUCCESS);
        // The expected colour is read from the same context the view uses, so the assertion
        // follows the colour resources.
        assertEquals(context.getColor(R.color.green), text.getCurrentTextColor());
        statusText.setValue(MessageStyle.ERROR);
        assertEquals(context.getColor(R.color.red), text.getCurrentTextColor());
        statusText.setValue(MessageStyle.NORMAL);
        assertEquals(context.getColor(R.color.background_80), text.getCurrentTextColor());

        TextColorStyler hint = new TextColorStyler(row, R.id.secondaryText, 1);
        hint.setValue(MessageStyle.SUCCESS);
        // Mode 1 takes its success colour from the theme palette rather than a fixed colour
        // resource.
        assertEquals(theme.BrowserHost.from(context).getSecondaryPalette().shade(2), text.getCurrentTextColor());
        hint.setValue(MessageStyle.ERROR);
        assertEquals(context.getColor(R.color.red), text.getCurrentTextColor());
    }
}
