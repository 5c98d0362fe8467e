/*
 * Exercises the scheduled jobs screen through its list wrapper and placeholder, with a freshly
 * set-up activity per test. The list test feeds two day headers and checks how the rows are bound.
 * It then shows that hiding the list clears the loaded flag and expands the app bar, and that the
 * bar uses the scheduled-jobs drag callback. The placeholder test checks that its container
 * follows its visibility.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.driver.ui3.HeaderViewHolder;
import app.driver.ui3.PlaceHolderItem;
import app.driver.ui3.ScheduledJobsAppBarBehavior;
import app.driver.ui3.ScheduledJobsListWrapper;
import app.jobs.JobType;
import app.orders.DayHeader;

import com.google.android.material.appbar.AppBarLayout;
import com.lanviren.taxi.driver.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverScheduledJobsActivityTest {
    private final DriverScheduledJobsActivity activity = Robolectric.buildActivity(DriverScheduledJobsActivity.class).setup().get();

    @Test
    public void jobsListShowsAHeaderRowPerDayAndHidingItReExpandsTheAppBar() {
        ScheduledJobsListWrapper list = (ScheduledJobsListWrapper) activity.jobsAppBarView.getValue();
        List<Object> bound = new ArrayList<>();
        // The consumer collects each holder the list binds, so its size counts the bound rows.
        list.setItemConsumer(bound::add);
        JobType type = JobType.values()[0];
        // Two DayHeader items built from the first JobType value, with 1 and 2, give two rows,
        // each bound as a HeaderViewHolder.
        list.setItems(Arrays.asList(new DayHeader(type, 1), new DayHeader(type, 2)), false);

        RecyclerView rows = activity.findViewById(R.id.items_list);
        assertEquals(2, rows.getChildCount());
        assertEquals(2, bound.size());
        assertTrue(bound.get(0) instanceof HeaderViewHolder);

        AppBarLayout bar = activity.findViewById(R.id.app_bar_layout);
        // Collapsing the bar first shows that making the list visible keeps the bar collapsed,
        // while hiding the list expands it again.
        bar.setExpanded(false);
        list.setVisible(true);
        assertTrue(activity.getJobsLoaded());
        assertFalse(bar.expanded);
        list.setVisible(false);
        assertFalse(activity.getJobsLoaded());
        assertTrue(bar.expanded);
        // Hiding the wrapper also hides the RecyclerView itself.
        assertEquals(View.GONE, rows.getVisibility());

        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        assertTrue(behavior.dragCallback instanceof ScheduledJobsAppBarBehavior);
    }

    @Test
    public void placeholderShowsItsContainerWithIt() {
        PlaceHolderItem placeholder = (PlaceHolderItem) activity.jobsDateView.getValue();
        View container = activity.findViewById(R.id.place_holder_container);
        placeholder.setVisible(true);
        assertEquals(View.VISIBLE, container.getVisibility());
        placeholder.setVisible(false);
        assertEquals(View.GONE, container.getVisibility());
    }
}
