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

    public MessageComposeState(StateHolder stateHolder) {
        super(stateHolder);
    }
}
