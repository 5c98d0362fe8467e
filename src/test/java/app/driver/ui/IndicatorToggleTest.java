/*
 * Checks how row view holders drive their views through small visibility handles.
 * BaseMenuViewHolder looks up the icon and title by id in the row, and its click handler's
 * setVisible turns the icon's indicator on and off. Its setEnabled leaves the indicator alone.
 * RatingItemViewHolder's rating badge handle hides the rating container while the badge view stays
 * visible. RatingBadge, built on an app-version row, hides both the badge parent and the version
 * title when set invisible, and shows the parent again when set visible.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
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
        // An empty anonymous subclass is enough; nothing is overridden.
        BaseMenuViewHolder holder = new BaseMenuViewHolder(row) {
        };

        holder.getClickHandler().setVisible(true);
        assertTrue(icon.isIndicatorEnabled());
        holder.getClickHandler().setEnabled(false);
        // setEnabled(false) leaves the indicator on, so only setVisible controls it.
        assertTrue(icon.isIndicatorEnabled());
        holder.getClickHandler().setVisible(false);
        assertFalse(icon.isIndicatorEnabled());
    }

    @Test
    public void ratingBadgeHidesTheRatingContainerAndVersionBadgeItsParent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        // Views and ids are paired by position: index 2 is the rating container and index 3 the
        // badge view.
        View[] views = {new ImageViewWithIndicator(context), new TextView(context), new FrameLayout(context), new TextView(context)};
        int[] ids = {R.id.menuItemIcon, R.id.menuItemTitle, R.id.ratingContainerView, R.id.ratingBadgeView};
        for (int i = 0; i < views.length; i++) {
            views[i].setId(ids[i]);
            row.addView(views[i]);
        }
        RatingItemViewHolder holder = new RatingItemViewHolder(row);
        holder.getRatingBadge().setVisible(false);
        // Hiding the badge acts on the container, not on the badge view itself.
        assertEquals(View.GONE, views[2].getVisibility());
        assertEquals(View.VISIBLE, views[3].getVisibility());

        LinearLayout version = new LinearLayout(context);
        FrameLayout parent = new FrameLayout(context);
        parent.setId(R.id.appVersionBadgeParent);
        TextView title = new TextView(context);
        title.setId(R.id.appVersionTitle);
        version.addView(parent);
        version.addView(title);
        RatingBadge badge = new RatingBadge(version);
        badge.setVisible(false);
        assertEquals(View.GONE, parent.getVisibility());
        // Both the parent and the title go GONE when the version badge is hidden.
        assertEquals(View.GONE, title.getVisibility());
        badge.setVisible(true);
        // Only the parent is checked after showing again; the title's visibility is not asserted.
        assertEquals(View.VISIBLE, parent.getVisibility());
    }
}
