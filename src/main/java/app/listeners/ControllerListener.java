package app.listeners;

import app.onboarding.OnboardingController;
import session.ConnectionState;
import listeners.ConnectionListener;

/**
 * The onboarding controller's listener on the session manager (kind 2): each change of the
 * connection state runs the controller's steps again, so each step sees the new state.
 */
public final class ControllerListener implements ConnectionListener {
    public final OnboardingController controller;
    public final int kind;

    public ControllerListener(OnboardingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ConnectionState state) {
        controller.stepChain.start();
    }
}
