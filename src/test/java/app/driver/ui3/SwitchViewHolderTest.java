/*
 * Covers two switch bindings. SwitchViewHolder is built over a hand-made row and must flip its
 * held state on each click and report each change, in order. SwitchBinding is built from an
 * activity and a view id: a programmatic setValue must update the switch without notifying the
 * listener, while a change made on the switch itself is reported.
 */
package app.driver.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import com.lanviren.taxi.driver.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewHolderTest {
    @Test
    public void tappingTheSwitchFlipsTheBindingAndReportsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The row is assembled by hand with the three ids the holder looks up, so no layout is
        // inflated.
        LinearLayout row = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.switch_title);
        TextView subtitle = new TextView(context);
        subtitle.setId(R.id.subtitle);
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setId(R.id.switch_view);
        row.addView(title);
        row.addView(subtitle);
        row.addView(toggle);
        SwitchViewHolder holder = new SwitchViewHolder(row);
        List<Object> heard = new ArrayList<>();
        holder.getSwitchHolder().setChangeListener(heard::add);

        // The first click turns both the held checked flag and the switch on.
        toggle.performClick();
        assertTrue(holder.getSwitchHolder().checked);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // Two clicks report true and then false, in that order.
        assertEquals(List.of(true, false), heard);
        assertEquals(false, toggle.isChecked());
    }

    @Test
    public void switchBindingReportsUserChangesButNotItsOwnRefresh() {
        // SwitchBinding finds the switch through the activity, so the switch becomes the content
        // view before the binding is built.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SwitchCompat toggle = new SwitchCompat(activity);
        toggle.setId(R.id.switch_view);
        activity.setContentView(toggle);
        SwitchBinding binding = new SwitchBinding(activity, R.id.switch_view);
        List<Object> heard = new ArrayList<>();
        binding.setListener(heard::add);

        // setValue checks the switch but must not echo back to the listener, which stays empty.
        binding.setValue(Boolean.TRUE);
        assertTrue(toggle.isChecked());
        assertEquals(List.of(), heard);
        // A change made directly on the switch, outside setValue, is reported to the listener.
        toggle.setChecked(false);
        assertEquals(List.of(false), heard);
    }
}
