/*
 * Checks that the on-the-way screen shows an empty list when a taximeter context is given before
 * setup, with no adapter items and no child rows.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.TaximeterContext;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import async.AbstractStopController;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformComponents;
import presenter.MainPresenter;
import orders.Pager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DriverOnTheWayActivityTest {
    @Test
    public void screenHandedItsOnTheWayPresenterStartsWithAnEmptyListUntilTheOrderPointsAreKnown() {
        // The activity is built but not yet set up, so the taximeter can be assigned before its
        // creation steps run.
        ActivityController<DriverOnTheWayActivity> controller = Robolectric.buildActivity(DriverOnTheWayActivity.class);
        // ControllerFactory kind 1 builds this presenter for ON_THE_WAY from the active order.
        AppComponents components = new AppComponents();
        // The graph wraps platform components over the test application with an empty event
        // stream, and the main component gets fresh sessions.
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.mainComponent = new MainPresenter.MainComponent(null, null, new MainPresenter.Sessions());
        components.graph = graph;
        AppContext context = new AppContext(components);
        context.owner = new DriverSessionPresenter(new AbstractStopController());
        controller.get().taximeter = new TaximeterContext(context, new Pager());
        DriverOnTheWayActivity activity = controller.setup().get();

        RecyclerView list = activity.findViewById(2131362233);
        // Both counts are zero: the adapter has no items yet and nothing is laid out.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }
}
