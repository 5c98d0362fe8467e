/*
 * Checks the two outcomes of DelayedAction on a presenter. Kind 0 sends OBTAIN_IMAGE and kind 3
 * sends SHOW_PERMISSION_DECLINED, and each event carries the same ImageSourceType as its payload.
 * A stub presenter whose only live part is its commands stream records what is sent.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.dispatch8.ImageSourceType;
import app.dispatch8.Dispatcher;
import app.events.DocumentAction;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DelayedActionTest {

    /**
     * createView and handleEvent are stubbed out, so only the inherited commands stream is
     * exercised.
     */
    static final class DocumentsPresenter extends BasePresenter {
        DocumentsPresenter() {
            super(new app.core.AppContext(null));
        }

        @Override
        public Dispatcher createView(app.config.Config config) {
            return null;
        }

        @Override
        public void handleEvent(BaseEvent event) {
        }
    }

    @Test
    public void actionZeroObtainsTheImageAndAnyOtherReportsTheDeclinedPermission() {
        DocumentsPresenter presenter = new DocumentsPresenter();
        List<Object> sent = new ArrayList<>();
        // Subscribing before either run captures both commands in order.
        presenter.commands.subscribe(sent::add);
        ImageSourceType request = ImageSourceType.CAMERA;

        new DelayedAction(presenter, request, 0).run();
        // Kind 3 stands for the non-zero case named in the test: it reports the declined
        // permission instead of obtaining the image.
        new DelayedAction(presenter, request, 3).run();

        assertEquals(2, sent.size());
        assertEquals(DocumentAction.OBTAIN_IMAGE, ((BaseEvent) sent.get(0)).action);
        // The payload is the same request object, not a copy.
        assertSame(request, ((BaseEvent) sent.get(0)).payload);
        assertEquals(DocumentAction.SHOW_PERMISSION_DECLINED, ((BaseEvent) sent.get(1)).action);
        assertSame(request, ((BaseEvent) sent.get(1)).payload);
    }
}
