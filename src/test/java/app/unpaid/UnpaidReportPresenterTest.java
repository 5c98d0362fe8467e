/*
 * Drives an UnpaidReportPresenter with comment events and checks what it closes with. After the
 * comment text changes and is sent, closed completes and result holds that text; after an exit,
 * closed completes with a null result.
 */
package app.unpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.event.CommentAction;
import app.ui.event.CommentEvent;
import com.lanviren.taxi.driver.Launch;
import order.PaymentIssue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unpaid trip's report: sent, it answers with the driver's comment; left, with none. */
@RunWith(RobolectricTestRunner.class)
public class UnpaidReportPresenterTest {
    @Test
    public void sendAnswersWithTheCommentAndExitWithNone() {
        // The context comes from launching the app with no session server, which is the context
        // the presenters are built in.
        app.core.AppContext context = Launch.context();
        UnpaidReportPresenter sent = new UnpaidReportPresenter(context, PaymentIssue.NO_FUNDS);
        sent.handleEvent(new CommentEvent(CommentAction.COMMENT_CHANGED, "Rider had no cash"));
        // SEND carries no text of its own, so the result must be the text from the earlier
        // COMMENT_CHANGED event.
        sent.handleEvent(new CommentEvent(CommentAction.SEND, null));
        assertTrue(sent.closed.hasComplete());
        assertEquals("Rider had no cash", sent.result);

        UnpaidReportPresenter left = new UnpaidReportPresenter(context, PaymentIssue.WRONG_PRICE);
        left.handleEvent(new CommentEvent(CommentAction.EXIT, null));
        assertTrue(left.closed.hasComplete());
        assertNull(left.result);
    }
}
