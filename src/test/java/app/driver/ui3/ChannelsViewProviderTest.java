/*
 * Checks that the kind number of ChannelsViewProvider picks what it builds on the
 * channel-selection screen. Kind 2 gives a LadderView over the channels RecyclerView with
 * SwitchViewHolder rows, and kind 7 gives a TextBinding on the save view.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.driver.actions.LadderView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.binding.TextBinding;

@RunWith(RobolectricTestRunner.class)
public class ChannelsViewProviderTest {

    @Test
    public void channelRowsAreSwitchRowsAndLaterKindsAreTheSaveButton() {
        DriverSelectChannelsActivity activity =
                Robolectric.buildActivity(DriverSelectChannelsActivity.class).setup().get();

        // A fresh provider is made for each kind and invoked once. The result must wrap the
        // RecyclerView from the activity's own layout.
        LadderView list = (LadderView) new ChannelsViewProvider(activity, 2).invoke();
        assertSame(activity.findViewById(R.id.channels), list.recyclerView);
        assertTrue(list.getHolderFactory().createViewHolder(new FrameLayout(activity)) instanceof SwitchViewHolder);

        TextBinding save = (TextBinding) new ChannelsViewProvider(activity, 7).invoke();
        // The save binding is matched by view id.
        assertEquals(R.id.save, save.view.getId());
    }
}
