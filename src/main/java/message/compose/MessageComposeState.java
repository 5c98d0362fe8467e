package message.compose;

import core.BaseState;

import widgets.ActionBinding;
import widgets.ListBinding;
import widgets.StateHolder;
import widgets.TextFieldView;

/**
 * Holds the screen's bound widgets. The fields stay null until createState fills them; the
 * constructor does not set them.
 */
public final class MessageComposeState extends BaseState {
    public TextFieldView recipientField;

    public ActionBinding attachmentList;

    public ListBinding typingIndicator;

    /** The title over the recipient field, set by the recipient's role (an app.input.ForwardingPresenter). */
    public presenter.StatePanel header;

    /** Taps on the screen's back button. */
    public final subjects.OrderList backClicks = new subjects.OrderList();

    /** Shows a short message (such as the message limit error) for a while. */
    public final app.ui.bindings.SnackbarHost scheduler = new app.ui.bindings.SnackbarHost(this, null);

    public MessageComposeState(StateHolder stateHolder) {
        super(stateHolder);
    }

    /** A new text field of this state, its view picked out by extractor. */
    public TextFieldView textField(java.util.function.Function extractor) {
        return new TextFieldView(this, extractor);
    }
}
