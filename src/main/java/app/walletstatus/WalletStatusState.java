package app.walletstatus;

import state.StateHolder;

/**
 * State of the wallet status screen shown after a top-up: the status icon, the amount, the title,
 * the description and the close button. createState assigns every field.
 */
public final class WalletStatusState extends app.status.StatusView {
    public app.ui.ValueView statusIcon;
    public state.StateView amountText;
    public state.StateView titleText;
    public state.StateView descriptionText;
    public app.ui.ValueBinding closeButton;

    public WalletStatusState(StateHolder holder) {
        super(holder);
    }
}
