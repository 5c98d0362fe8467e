package app.ui.documents;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.actions.ActionMessage;
import app.actions.ActionType;
import app.core.AppContext;
import app.dispatch8.ViewCommand;
import app.documents.repository.DocumentIndex;
import app.documents.repository.DocumentRepository;
import app.documents.state.DocumentState;
import app.events.DocumentAction;
import common.BaseEvent;

import org.junit.Test;

public class DocumentSavePresenterTest {

    private static boolean posted(DocumentSavePresenter presenter, Enum command, Object value) {
        for (Object message : presenter.undelivered) {
            BaseEvent event = (BaseEvent) message;
            if (event.action == command && value.equals(event.payload)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void builtInViewModeThenEditsAndBackDiscardsBeforeClosing() {
        DocumentSavePresenter presenter = new DocumentSavePresenter(new AppContext(null, null), true);
        assertFalse(presenter.editMode);
        assertTrue(posted(presenter, DocumentAction.SET_EDIT_MODE, false));
        assertTrue(posted(presenter, DocumentAction.SHOW_USER_ACTION, true));

        DocumentState state = new DocumentState(new DocumentRepository(), new DocumentIndex());
        presenter.interactor = state;
        presenter.handleAction(new ActionMessage(ActionType.USER_ACTION, null));
        assertTrue(presenter.editMode);
        state.change("licence", "AB 123");

        presenter.handleAction(new ActionMessage(ActionType.EXIT, null));
        assertFalse(presenter.editMode);
        assertTrue(state.changes.isEmpty());
        assertTrue(presenter.isActive());
        presenter.handleAction(new ActionMessage(ActionType.EXIT, null));
        assertFalse(presenter.isActive());
    }
}
