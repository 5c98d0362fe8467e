/*
 * Checks MultiAdapter.findCenterPosition on a horizontal LinearLayoutManager that holds three
 * 100-wide children placed side by side. It returns the child nearest the centre, gives a tie to
 * the earlier child, and returns -1 when the manager has no children.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterCenterTest {

    @Test
    public void theChildNearestTheCentreWinsAndTiesGoToTheEarlier() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(manager);
        // Children are laid out by hand at 0 to 100, 100 to 200 and 200 to 300, so their centres
        // are 50, 150 and 250 without a layout pass.
        for (int i = 0; i < 3; i++) {
            View child = new View(context);
            list.addView(child, new ViewGroup.LayoutParams(100, 10));
            child.layout(i * 100, 0, i * 100 + 100, 10);
        }
        manager.H = 300;
        // With H at 300 the middle child, centred at 150, is chosen.
        assertEquals(1, new MultiAdapter(0).findCenterPosition(manager));
        manager.H = 200;
        // With H at 200, children 0 and 1 tie and the earlier one, 0, wins.
        assertEquals(0, new MultiAdapter(0).findCenterPosition(manager));
        // A manager with no children gives -1.
        assertEquals(-1, new MultiAdapter(0).findCenterPosition(new LinearLayoutManager()));
    }
}
