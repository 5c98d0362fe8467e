package app.signin.flow;

import app.onboarding.OnboardingController;

/**
 * The driver signs in with the phone code (ControllerFactory 27 builds the phone code screen on
 * the controller held here). A session that already knows its user passes over the step.
 */
public final class AuthFlowStep extends SignInStep {
    public final OnboardingController controller;
    /** The phone code screen built on the controller (ControllerFactory 27); each build replaces it. */
    public PhoneCodeController phoneCodeController;

    public AuthFlowStep(final OnboardingController parent) {
        this(parent, parent);
    }

    public AuthFlowStep(final OnboardingController parent, final OnboardingController controller) {
        super(parent);
        this.controller = controller;
    }

    @Override
    public final String getStepName() {
        return "AuthFlowStep";
    }

    @Override
    public final boolean canSkip() {
        return getSession().userId != null;
    }
}
