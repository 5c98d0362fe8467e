package app.address;

import app.screen.ScreenViewModel;
import app.ui.bindings.ProgressOverlay;
import app.ui.fields.AmountInputField;
import app.ui.fields.ButtonField;
import app.ui.fields.DialogHost;
import state.StateView;

/**
 * The state of the amount prompt screen: besides the toolbar's buttons, its title and subtitle,
 * the amount input, the confirm button, its dialogs and its progress overlay.
 */
public final class AddressState extends ScreenViewModel {
    public StateView titleText;
    public StateView subtitleText;
    public AmountInputField amountInput;
    public ButtonField confirmButton;
    public final DialogHost dialogs = new DialogHost(this, null);
    public final ProgressOverlay progress = new ProgressOverlay(this, null);

    public AddressState(state.StateHolder holder) {
        super(holder);
    }
}
