/*
 * Onboarding step shown after the first sign-in: it forces a fresh account fetch and, when the
 * controller's runner allows, shows a completion screen with a progress indicator. The fetch
 * result goes to FirstSignInRunnable branch 0, which closes the screen and completes the step.
 * Branch 1 clears the screen fields once the screen task ends.
 */
package app.signin.flow;

import app.dispatch8.TransitionNode;
import app.model2.AccountSettings;
import app.driver.core.DriverSessionPresenter;
import app.onboarding.OnboardingController;
import app.driver.actions.ActionConsumer;
import payments.AccountRequest;

public final class FirstSignInCompletedStep extends SignInStep {
    public boolean completed;
    public jj.f_2 completionSubscription;
    public TransitionNode completionScreen;
    /**
     * Compared with the current time in FirstSignInRunnable so the screen stays up for at least
     * two seconds; branch 1 resets it to 0.
     */
    public long startedAtMillis;

    public FirstSignInCompletedStep(final OnboardingController onboardingController) {
        super(onboardingController);
    }

    @Override
    public final String getStepName() {
        return "FirstSignInCompletedStep";
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.completionScreen != null) {
            this.completionScreen.close();
            this.completionScreen = null;
        }
    }

    @Override
    public final boolean canSkip() {
        return ((AccountSettings) this.parent.getSessionPresenter().tariffRequest).enabled;
    }

    @Override
    public final void subscribe() {
        final app.dispatch6.C_2 io = gj.e_2.f;
        // A new fetch starts only when there is no subscription yet or the previous one's e()
        // returns true; otherwise the existing subscription is kept.
        if (this.completionSubscription == null || this.completionSubscription.e()) {
            final DriverSessionPresenter session = this.parent.getSessionPresenter();
            final AccountRequest request = ((AccountSettings) session.tariffRequest).toRequest();
            request.force = true;
            final bj.a_2 fetch = session.fetch(request);
            final FirstSignInRunnable action = new FirstSignInRunnable(this, 0);
            final jj.f_2 complete = new jj.f_2(0, io, action);
            fetch.k(complete);
            this.completionSubscription = complete;
            this.parent.stepEvents.c(new cj.c_2[]{complete});
        }
        if (!this.canRun()) {
            return;
        }
        final bj.a_2 runWithCallback = this.runWithCallback(new StepSupplier(this, 1), new ActionConsumer(this, 29));
        final app.dispatch6.D_2 main = gj.e_2.g;
        y3.m_2.A(new kj.a_2(3, runWithCallback, main)).k(new jj.f_2(0, io, new FirstSignInRunnable(this, 1)));
    }
}
