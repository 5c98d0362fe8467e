/*
 * Drives the background-restrictions activity through setup with Robolectric and checks three of
 * its lazy view providers. These are the logo view, a visibility wrapper over that logo, and a
 * LadderView over the restrictions RecyclerView whose holder factory inflates the list-item
 * layout.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.driver.actions.LadderView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRestrictionsViewProviderTest {

    @Test
    public void logoHidesAsInvisibleAndTheListInflatesItsRows() {
        DriverBackgroundRestrictionsActivity activity =
                Robolectric.buildActivity(DriverBackgroundRestrictionsActivity.class).setup().get();
        View logo = activity.findViewById(R.id.logo_image);
        // viewProvider4 must hand back the very logo instance found in the inflated layout.
        assertSame(logo, activity.viewProvider4.getValue());

        BackgroundRestrictionsVisibility visibility = (BackgroundRestrictionsVisibility) activity.viewProvider5.getValue();
        // Hiding sets INVISIBLE rather than GONE, so the logo keeps its space in the layout.
        visibility.setVisible(false);
        assertEquals(View.INVISIBLE, logo.getVisibility());
        visibility.setVisible(true);
        assertEquals(View.VISIBLE, logo.getVisibility());

        LadderView list = (LadderView) activity.viewProvider6.getValue();
        assertSame(activity.findViewById(R.id.restrictions), list.recyclerView);
        // The holder factory inflates a row into a throwaway parent, and the root of that row is
        // expected to be a plain TextView.
        RecyclerView.ViewHolder row = list.getHolderFactory().createViewHolder(new FrameLayout(activity));
        assertEquals(R.layout.view_restrictions_list_item, list.getHolderFactory().layoutRes);
        assertEquals(android.widget.TextView.class, row.itemView.getClass());
    }
}
