package app.signin.flow;

import app.onboarding.OnboardingController;

/** Holds the chain until the session has a profile chosen to sign in with. */
public final class ProfileStepHolder extends SignInStep {
    public ProfileStepHolder(final OnboardingController parent) {
        super(parent);
    }

    @Override
    public final String getStepName() {
        return "ProfileStepHolder";
    }

    @Override
    public final boolean canSkip() {
        return getSession().profileId != null;
    }
}
