package app.onboarding;

import app.screen.ScreenViewModel;
import app.ui.bindings.ProgressOverlay;
import app.ui.fields.ButtonField;
import app.ui.fields.DialogHost;
import state.StateView;

/**
 * The state of the payout onboarding screen: besides the toolbar's buttons, its title, message
 * and note, the button that starts the onboarding and the one for an account the driver already
 * has, the progress shown while it works, and the dialogs it shows.
 */
public final class OnboardingState extends ScreenViewModel {
    public StateView titleText;
    public StateView messageText;
    public StateView noteText;
    public ButtonField stripeButton;
    public ButtonField alreadyHaveButton;
    public final ProgressOverlay progress = new ProgressOverlay(this, null);
    public final DialogHost dialogs = new DialogHost(this, null);

    public OnboardingState(state.StateHolder holder) {
        super(holder);
    }
}
