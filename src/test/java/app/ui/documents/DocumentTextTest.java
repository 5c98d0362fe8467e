package app.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.actions.ActionMessage;
import app.actions.ActionType;
import app.approval.ApprovalState;
import app.core.AppContext;
import app.documents.DocumentText;
import app.documents.repository.DocumentRepository;

import java.util.Map;

import org.junit.Test;

public class DocumentTextTest {

    @Test
    public void typedDocumentTextBecomesTheDocumentsChange() {
        ApprovalPresenter presenter = new ApprovalPresenter(new AppContext(null, null));
        ApprovalState state = new ApprovalState(new DocumentRepository(), new Object());
        presenter.interactor = state;
        presenter.editing = true;

        presenter.handleAction(new ActionMessage(ActionType.SET_DOCUMENT_TEXT, new DocumentText("licence", "AB 123")));
        presenter.handleAction(new ActionMessage(ActionType.SET_DOCUMENT_TEXT, new DocumentText("licence", "AB 1234")));
        assertEquals(Map.of("licence", "AB 1234"), state.changes);
        assertTrue(state.canSave(true));
    }
}
