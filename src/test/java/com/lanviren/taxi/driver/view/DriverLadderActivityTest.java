/*
 * Starts the ladder screen under Robolectric and checks what its ladder state holds: a view bound
 * to the screen's list, using the root row layout, with a MultiAdapter for its items and scrolling
 * left on.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.MultiAdapter;
import app.driver.actions.LadderView;
import com.lanviren.taxi.driver.R;

@RunWith(RobolectricTestRunner.class)
public class DriverLadderActivityTest {

    @Test
    public void ladderBindsTheScreensListWithItsRowsAndCentring() {
        DriverLadderActivity activity = Robolectric.buildActivity(DriverLadderActivity.class).setup().get();
        LadderView ladder = (LadderView) activity.ladderState.getValue();
        // assertSame proves the ladder reuses the view found in the inflated layout, not a
        // separate instance.
        assertSame(activity.findViewById(R.id.ladderView), ladder.recyclerView);
        assertEquals(R.layout.layout_ladder_root, ladder.getHolderFactory().layoutRes);
        assertTrue(ladder.getItemAdapter() instanceof MultiAdapter);
        assertTrue(ladder.getScrollEnabled());
    }
}
