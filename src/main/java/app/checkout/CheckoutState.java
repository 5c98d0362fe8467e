package app.checkout;

import app.screen.ScreenViewModel;
import app.ui.fields.AmountInputField;
import app.ui.fields.ButtonField;
import state.StateView;

/**
 * The state of the amount edit screen: besides the toolbar's buttons, its title, the amount input
 * and the done button.
 */
public final class CheckoutState extends ScreenViewModel {
    public StateView titleText;
    public AmountInputField amountInput;
    public ButtonField doneButton;

    public CheckoutState(state.StateHolder holder) {
        super(holder);
    }
}
