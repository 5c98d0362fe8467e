package app.listeners;

import app.onboarding.OnboardingController;
import session.ConnectionState;
import listeners.ConnectionListener;

/**
 * The onboarding controller's listener on the session manager (kind 2). Once the start-up step
 * is done, a state that leaves the signed-in session (signing in again, a refusal, a disconnect)
 * takes the flow back to that step, which shows it and brings the session up once; signing in
 * runs the steps again, so each step sees it; signing out resets the steps from the start-up step
 * on, so the driver signs in anew. The start-up step shows the states it waits on
 * itself, and nothing is sent again here.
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
        if (state == ConnectionState.SignedIn) {
            controller.stepChain.start();
        } else if (state == ConnectionState.LogoutAccount) {
            // Signed out: the flow goes over its steps again from the start-up step on, the phone sign-in among them.
            java.util.List chain = controller.stepChain.steps;
            controller.stepChain.resetting = true;
            for (int i = chain.size() - 1; i >= chain.indexOf(controller.trackingStep); i--) {
                ((steps.Step) chain.get(i)).reset();
            }
            controller.stepChain.finishReset(true);
        } else if (controller.trackingStep.completed && state != ConnectionState.AppVersionActual) {
            controller.trackingStep.reset();
        }
    }
}
