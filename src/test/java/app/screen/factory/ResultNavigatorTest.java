package app.screen.factory;

import static org.junit.Assert.assertEquals;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import common.BaseEvent;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class ResultNavigatorTest {
    static final class Dialog extends Presenter {
        Dialog() {
            super(new AppContext(null, null));
        }

        @Override
        public Dispatcher createView(Config config) {
            return null;
        }

        @Override
        public void handleEvent(BaseEvent event) {
        }
    }

    @Test
    public void aNodeAnswersWithItsResultOnceClosedAndAnActivityWithNone() {
        ScreenFactory factory = new ScreenFactory(new AppContext(null, null), null);
        Dialog opener = new Dialog();
        Dialog dialog = new Dialog();
        List<Object> started = new ArrayList<>();

        // No node host: the activity is started for a request code and no answer comes back.
        TestObserver<Object> viaActivity = factory.navigator.open(opener, () -> dialog, started::add).test();
        viaActivity.assertValue(Optional.empty());
        assertEquals(1, started.size());

        // With a node host the node is shown, and its result is the answer once it closes.
        List<ScreenFactory.Opening> shown = new ArrayList<>();
        factory.openings.subscribe(shown::add);
        TestObserver<Object> viaNode = factory.navigator.open(opener, () -> dialog, started::add).test();
        viaNode.assertNoValues();
        assertEquals(dialog, shown.get(0).node);
        dialog.result = 1500L;
        dialog.close(true);
        viaNode.assertValue(Optional.of(1500L));
        assertEquals(1, started.size());
    }

    @Test
    public void runSingleGivesTheClosedNodeItselfAndNothingForAnActivity() {
        ScreenFactory factory = new ScreenFactory(new AppContext(null, null), null);
        Dialog dialog = new Dialog();
        List<Object> started = new ArrayList<>();

        factory.navigator.runSingle(new Dialog(), () -> dialog, started::add).test().assertComplete().assertNoValues();
        assertEquals(1, started.size());

        factory.openings.subscribe(opening -> { });
        TestObserver<Object> viaNode = factory.navigator.runSingle(new Dialog(), () -> dialog, started::add).test();
        viaNode.assertNoValues();
        dialog.close(true);
        viaNode.assertValue(dialog);
    }
}
