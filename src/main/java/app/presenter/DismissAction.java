/*
 * Runs one of two actions on an OnboardingPresenter chosen by mode: mode 0 posts SHOW_PROGRESS
 * with false, and any other mode closes the presenter.
 */
package app.presenter;

import app.commands.OnboardingEvent;

public final class DismissAction implements ej.a_2 {
    public final int mode;
    public final OnboardingPresenter presenter;

    public DismissAction(OnboardingPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OnboardingEvent event = OnboardingEvent.SHOW_PROGRESS;
                Boolean value = Boolean.FALSE;
                this.presenter.postCommandWithData(event, value);
                return;
            // Every mode other than 0 lands here, including the mode 1 given to the Stripe chain's
            // final subscriber.
            default:
                this.presenter.close();
                return;
        }
    }
}
