/*
 * Checks that SlideToActionColorHolder recolours a SlideToActionView's background and label
 * whenever the checked state changes. The colours come from resources, plus the theme's active
 * colour for the checked label.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.widget.SlideToActionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class SlideToActionColorHolderTest {
    @Test
    public void checkedSliderTakesTheActiveColoursAndUncheckedTheMutedOnes() {
        Context context = RuntimeEnvironment.getApplication();
        SlideToActionView slider = new SlideToActionView(context, null);
        // The label is read as the slider's first child, so the slider's constructor must keep it
        // at index 0.
        TextView label = (TextView) slider.getChildAt(0);
        SlideToActionColorHolder holder = new SlideToActionColorHolder(slider);

        // When checked, the slider takes the active background colour and the label takes the
        // theme's active colour.
        holder.setChecked(true);
        assertEquals(context.getColor(R.color.slide_to_action_active), ((ColorDrawable) slider.getBackground()).getColor());
        assertEquals(ThemeColors.from(context).activeColor(), label.getCurrentTextColor());

        // toggle flips the checked state set just above, so the muted colours apply.
        holder.toggle();
        assertEquals(context.getColor(R.color.slide_to_action_inactive), ((ColorDrawable) slider.getBackground()).getColor());
        assertEquals(context.getColor(R.color.slide_to_action_content_inactive), label.getCurrentTextColor());
    }
}
