package routing;

import static org.junit.Assert.assertSame;

import app.config.Config;
import app.dispatch8.BaseNode;
import app.dispatch8.Dispatcher;
import app.dispatch8.NodeHost;
import app.dispatch8.Presenter;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static final class Dialog extends Presenter {
        Dialog() {
            super(null);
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
    public void aDialogGivesItselfOnceClosedItsAnswerReadOffIt() {
        Dialogs dialogs = new Dialogs();
        BaseNode opener = new BaseNode();
        List<Object> builtFor = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        var done = dialogs.open(opener, screen -> { builtFor.add(screen); return new Dialog(); }, code -> codes.add((Integer) code)).test();
        done.assertNotComplete();
        Dialog dialog = (Dialog) NodeHost.app().nodes.get(codes.get(0));
        dialog.close(true);
        done.assertValue(dialog);
        assertSame(opener, builtFor.get(0));

        // Left without its job done, it is given too: what it holds says so (the time dialog's time is then none).
        var dismissed = dialogs.open(opener, screen -> new Dialog(), code -> codes.add((Integer) code)).test();
        Dialog left = (Dialog) NodeHost.app().nodes.get(codes.get(1));
        left.close(false);
        dismissed.assertValue(left);
    }
}
