package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.config.Config;
import app.dispatch8.BaseNode;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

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
    public void aDialogGivesItselfOnlyWhenClosedWithItsJobDone() {
        Dialogs dialogs = new Dialogs();
        List<Object> started = new ArrayList<>();
        BaseNode opener = new BaseNode();
        // With no node host the dialog's activity is started, each time with a new request code.
        dialogs.open(opener, screen -> new Dialog(), started::add).test().assertComplete().assertNoValues();
        dialogs.open(opener, screen -> new Dialog(), started::add).test().assertNoValues();
        assertEquals(List.of(1, 2), started);

        List<BaseNode> shown = new ArrayList<>();
        dialogs.openings.subscribe(shown::add);
        List<Object> builtFor = new ArrayList<>();
        var done = dialogs.open(opener, screen -> { builtFor.add(screen); return new Dialog(); }, started::add).test();
        done.assertNotComplete();
        Dialog dialog = (Dialog) shown.get(0);
        dialog.close(true);
        done.assertValue(dialog);
        assertSame(opener, builtFor.get(0));

        var dismissed = dialogs.open(opener, screen -> new Dialog(), started::add).test();
        ((Dialog) shown.get(1)).close(false);
        dismissed.assertComplete().assertNoValues();
        assertEquals(2, started.size());
    }
}
