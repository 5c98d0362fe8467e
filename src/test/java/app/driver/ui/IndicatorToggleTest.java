package app.driver.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorToggleTest {
    @Test
    public void menuRowVisibilityDrivesTheIconIndicator() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        ImageViewWithIndicator icon = new ImageViewWithIndicator(context);
        icon.setId(R.id.menuItemIcon);
        TextView title = new TextView(context);
        title.setId(R.id.menuItemTitle);
        row.addView(icon);
        row.addView(title);
        BaseMenuViewHolder holder = new BaseMenuViewHolder(row) {
        };

        holder.getClickHandler().setVisible(true);
        assertTrue(icon.isIndicatorEnabled());
        holder.getClickHandler().setEnabled(false);
        assertTrue(icon.isIndicatorEnabled());
        holder.getClickHandler().setVisible(false);
        assertFalse(icon.isIndicatorEnabled());
    }
}
