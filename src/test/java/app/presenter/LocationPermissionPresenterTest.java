/*
 * Checks that dialog results are routed by dialog id. A stub subclass fills in the abstract
 * members, and the test builds an app context with a dependency graph and a session owner. It then
 * stores a features request and a pending action, sends results for three dialog ids, and checks
 * that exactly one result reached the request and exactly one call reached the action.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import app.core.AppContext;
import app.core.LocationFeaturesRequest;
import app.driver.core.DriverSessionPresenter;
import app.resources2.ButtonStyle;
import app.ui.dialog.DialogButton;
import async.AbstractStopController;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import results.DialogResult;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class LocationPermissionPresenterTest {

    /**
     * Minimal concrete presenter: it returns no view and ignores events and injection, so only the
     * inherited dialog routing is exercised.
     */
    static final class Screen extends LocationPermissionPresenter {
        Screen(AppContext context) {
            super(context);
        }

        @Override
        public app.dispatch8.Dispatcher createView(app.config.Config config) {
            return null;
        }

        @Override
        public void handleEvent(BaseEvent event) {
        }

        @Override
        public void inject(app.wiring2.AppComponent component) {
        }
    }

    @Test
    public void dialogResultsGoToTheRequestOrTheActionStoredForTheirDialogId() {
        components.AppComponents parts = new components.AppComponents();
        // The context reads its graph, and the graph's main component, from the parts object, so
        // both are set before the context and presenter are built.
        graph.DependencyGraph graph = new graph.DependencyGraph(new platform.PlatformComponents(org.robolectric.RuntimeEnvironment.getApplication(), io.reactivex.rxjava3.core.Observable.empty()));
        graph.mainComponent = new presenter.MainPresenter.MainComponent(null, null, new presenter.MainPresenter.Sessions());
        parts.graph = graph;
        AppContext context = new AppContext(parts);
        context.owner = new DriverSessionPresenter(new AbstractStopController());
        Screen screen = new Screen(context);
        List<Object> handled = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        // The request's callback appends each result it handles to the list, which lets the test
        // count what reached it.
        screen.permissionDialog = new LocationFeaturesRequest(context, Collections.emptySet(), handled::add, null);
        // The pending action records one marker per run, so a second run would show up as a second
        // entry.
        screen.pendingAction = () -> ran.add("action");
        DialogResult result = new DialogResult("x");
        DialogButton secondary = new DialogButton("later", ButtonStyle.SECONDARY);

        // An id that neither handler owns must reach neither list, or the single-element
        // assertions below would fail.
        screen.onDialogResult("otherDialog", secondary, result);
        screen.onDialogResult("turnOnLocationFeaturesDialog", new DialogButton("turn on", ButtonStyle.PRIMARY), result);
        screen.onDialogResult("locationPermissionInfoDialog", secondary, result);

        // Each list holding exactly one entry means each of the two known ids reached its own
        // handler once, and the unrelated id reached none.
        assertEquals(Collections.singletonList(result), handled);
        assertEquals(Collections.singletonList("action"), ran);
    }
}
