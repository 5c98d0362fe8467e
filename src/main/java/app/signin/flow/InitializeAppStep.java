/*
 * Onboarding step that links app initialization to the SessionManager. subscribe registers the
 * listener and then either connects or refreshes the installation. navigateToState either updates
 * an open launch screen or starts a new one through runWithCallback. onFinish detaches the
 * listener, refreshes any open screens and sets appReady, so a later subscribe on a step that is
 * not yet complete shows the initializing state again.
 */
package app.signin.flow;

import app.dispatch8.NavigationNode;
import app.onboarding.OnboardingController;
import app.idle.IdleCallback;
import app.money.TaskSupplier;
import storage.DiskCache;
import session.SessionManager;
import session.ConnectionState;
import app.owner.Owner;
import retry.RetryTask;

public final class InitializeAppStep extends SignInStep {
    public final RetryTask retryTask;
    public final IdleCallback listener;
    public final DiskCache cache;
    public final SessionManager session;
    public boolean appReady;
    public NavigationNode launchController;
    public AppDisabledController disabledController;

    public InitializeAppStep(final OnboardingController onboardingController) {
        super(onboardingController);
        this.retryTask = new RetryTask(this, 16);
        this.listener = new IdleCallback(this, 1);
        final Owner owner = onboardingController.owner;
        this.session = owner.sessionManager;
        this.cache = owner.diskCache;
    }

    @Override
    public final String getStepName() {
        return "InitializeAppStep";
    }

    @Override
    public final void onFinish() {
        this.session.listeners.remove(this.listener);
        if (this.launchController != null) {
            this.launchController.refresh();
        }
        if (this.disabledController != null) {
            this.disabledController.refresh();
        }
        this.appReady = true;
    }

    @Override
    public final boolean canSkip() {
        // The step can be skipped only when the session's last state was SignedIn.
        return this.session.lastState == ConnectionState.SignedIn;
    }

    @Override
    public final void subscribe() {
        final SessionManager session = this.session;
        // Removing before adding keeps the listener registered exactly once when subscribe runs
        // again.
        session.listeners.remove(this.listener);
        session.addListener(this.listener);
        // The state the listener is told at once may have completed the step already: then nothing is shown.
        if (this.appReady && !this.completed) {
            this.navigateToState(ConnectionState.InitializingApp);
        }
        if (session.hasPendingTask()) {
            session.connect2();
        } else {
            session.refreshInstallation();
        }
    }

    public final void navigateToState(final ConnectionState connectionState) {
        // An existing launch screen is updated in place with the current accountId and state, and
        // the method returns before isInitialized is touched.
        if (this.launchController != null) {
            this.launchController.accountId = this.session.accountId;
            this.launchController.setState(connectionState);
            return;
        }
        if (this.canRun()) {
            y3.m_2.A(new kj.i_2(this.runWithCallback(new TaskSupplier(22, this, connectionState), new SignInStatusConsumer(this, 0)), new InitializeAppRunnable(this, 0), 0)).k(new jj.f_2(0, gj.e_2.f, new InitializeAppRunnable(this, 1)));
        }
        // Reached only when no launch screen existed, whether or not canRun allowed one to start.
        this.parent.isInitialized = false;
    }
}
