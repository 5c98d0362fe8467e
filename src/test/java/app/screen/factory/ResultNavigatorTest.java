/*
 * Checks the two ResultNavigator calls reached through ScreenFactory. open emits, once the opened
 * dialog closes, the result its callback stored on the node. runSingle emits the closed node
 * itself. Neither emits before the close.
 */
package app.screen.factory;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.NodeHost;
import app.dispatch8.Presenter;
import common.BaseEvent;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultNavigatorTest {
    /**
     * Minimal presenter with no view and no event handling, used only as a node to open and close.
     */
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
    public void openAnswersWithTheClosedNodesResultAndRunSingleWithTheNode() {
        ResultNavigator navigator = new ScreenFactory(new AppContext(null, null), null).navigator;
        Dialog dialog = new Dialog();
        // The callback looks the node up in the application NodeHost by its code and sets its
        // result to 1500, which open then reports wrapped in an Optional.
        TestObserver<Object> answer = navigator.open(new Dialog(), () -> dialog, code -> NodeHost.app().nodes.get(code).result = 1500L).test();
        answer.assertNoValues();
        dialog.close(true);
        answer.assertValue(Optional.of(1500L));

        Dialog closed = new Dialog();
        // runSingle's callback does nothing here, and the node is still emitted even though close
        // is called with false.
        TestObserver<Object> node = navigator.runSingle(new Dialog(), () -> closed, code -> { }).test();
        node.assertNoValues();
        closed.close(false);
        node.assertValue(closed);
    }
}
