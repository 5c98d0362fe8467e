package app.payment;

import app.screen.ScreenViewModel;
import app.ui.fields.AmountInputField;
import app.ui.fields.ButtonField;
import app.ui.fields.DialogHost;
import app.ui.fields.TextFieldView;
import state.StateView;

/**
 * The state of the transfer details screen: besides the toolbar's buttons, its title and subtitle,
 * the recipient's name and phone, the amount and notes inputs, a hint, the send button and its
 * dialogs.
 */
public final class PaymentState extends ScreenViewModel {
    public StateView titleText;
    public StateView subtitleText;
    public StateView recipientNameText;
    public StateView recipientPhoneText;
    public AmountInputField amountInput;
    public TextFieldView notesInput;
    public StateView hintText;
    public ButtonField sendButton;
    /** The shape drawn behind the recipient. */
    public final StateView image = new StateView(this, null);
    public final DialogHost dialogs = new DialogHost(this, null);

    public PaymentState(state.StateHolder holder) {
        super(holder);
    }
}
