package app.signin.flow;

import app.dispatch8.NavigationNode;
import app.onboarding.OnboardingController;
import session.ConnectionState;

/**
 * Brings a saved session back: the launch screen it opens shows the session's state, and the
 * listener retries it.
 */
public final class RestoreSessionStep {
    public final OnboardingController parentNode;
    public final Runnable listener;
    public ConnectionState sessionState;
    public NavigationNode launchController;

    public RestoreSessionStep(OnboardingController parentNode, Runnable listener) {
        this.parentNode = parentNode;
        this.listener = listener;
    }
}
