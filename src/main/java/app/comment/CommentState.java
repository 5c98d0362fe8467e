package app.comment;

import app.screen.ScreenViewModel;
import app.ui.fields.ButtonField;
import app.ui.fields.TextFieldView;
import state.StateView;

/**
 * The state of the comment screen: besides the toolbar's buttons, its status and hint texts, the
 * comment input and the send button.
 */
public final class CommentState extends ScreenViewModel {
    public StateView statusText;
    public StateView hintText;
    public TextFieldView commentInput;
    public ButtonField sendButton;

    public CommentState(state.StateHolder holder) {
        super(holder);
    }
}
