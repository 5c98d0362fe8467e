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

    /** The screen's back button: its taps. */
    public final state.StateView backClicks = new state.StateView(this, new core.SelectorFunction(10));

    /** Shows a short message (such as the message limit error) for a while. */
    public final app.ui.bindings.SnackbarHost scheduler = new app.ui.bindings.SnackbarHost(this, new core.SelectorFunction(11));

    public MessageComposeState(StateHolder stateHolder) {
        super(stateHolder);
    }

    /** A new text field of this state, its view picked out by extractor. */
    public TextFieldView textField(java.util.function.Function extractor) {
        return new TextFieldView(this, extractor);
    }
}
