package app.signin.flow;

import app.model2.DriverType;
import app.model2.ProfileHolder;
import app.onboarding.OnboardingController;

/**
 * The closing steps of the flow: kind 0 the demo mode's place (passed over once shown, or for a
 * driver who is not a DEMO driver; a DEMO driver's passes on to the notice, OnboardingStep 1), kind 1 the final success step: reached, it ends the onboarding
 * (the controller finishes successfully, and whoever opened it goes on to the main screen).
 */
public final class SuccessStep extends SignInStep {
    public final int kind;

    public SuccessStep(final OnboardingController parent, final int kind) {
        super(parent);
        this.kind = kind;
    }

    @Override
    public final String getStepName() {
        return kind == 0 ? "DemoModeStep" : "SuccessStep";
    }

    @Override
    public final boolean canSkip() {
        if (kind != 0) {
            return false;
        }
        final ProfileHolder profile = (ProfileHolder) parent.getSessionPresenter().lastSessionMessage;
        return parent.demoModeShown || profile == null || profile.driverType != DriverType.DEMO;
    }

    /** The final step ends the onboarding; the demo mode's place passes on to its notice (OnboardingStep 1, after the first sign-in). */
    @Override
    public final void subscribe() {
        if (kind != 0) {
            parent.finish();
        } else {
            complete();
        }
    }
}
