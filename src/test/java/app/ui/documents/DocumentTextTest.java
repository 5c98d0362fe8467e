/*
 * Signs in against a local session server, builds an approval presenter on the app context and
 * sends it two document-text actions for the same document. It checks that the later text replaces
 * the earlier one in the pending changes and that saving is then allowed.
 */
package app.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.actions.ActionMessage;
import app.actions.ActionType;
import app.approval.ApprovalState;
import app.documents.DocumentText;
import com.lanviren.taxi.driver.Launch;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sessionserver.SessionServer;

@RunWith(RobolectricTestRunner.class)
public class DocumentTextTest {

    @Test
    public void typedDocumentTextBecomesTheDocumentsChange() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            app.core.AppContext context = Launch.signedIn(server.url(), "+15550171", "7171").getSessionPresenter().vehicleStream.config.screenFactory().appContext;
            ApprovalPresenter presenter = new ApprovalPresenter(context);
            ApprovalState state = (ApprovalState) presenter.interactor;
            // Edit mode is set directly rather than through an action, so only the text actions
            // are under test.
            presenter.editing = true;

            presenter.handleAction(new ActionMessage(ActionType.SET_DOCUMENT_TEXT, new DocumentText("licence", "AB 123")));
            presenter.handleAction(new ActionMessage(ActionType.SET_DOCUMENT_TEXT, new DocumentText("licence", "AB 1234")));
            // Both actions use the key licence, so the map holds a single entry with the last
            // text, AB 1234.
            assertEquals(Map.of("licence", "AB 1234"), state.changes);
            assertTrue(state.canSave(true));
        }
    }
}
