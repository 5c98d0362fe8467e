package app.presenter;

import app.state.BooleanStates;

/**
 * The session states a presenter's screen follows: exitState, the driver's subscription plans (the
 * subscription screen's first value); onboardingState, each refresh of the driver's profile (the
 * onboarding screen reads the profile again on it).
 */
public final class PresenterModel {
    public final BooleanStates exitState;
    public final BooleanStates onboardingState;

    public PresenterModel(BooleanStates exitState, BooleanStates onboardingState) {
        this.exitState = exitState;
        this.onboardingState = onboardingState;
    }
}
