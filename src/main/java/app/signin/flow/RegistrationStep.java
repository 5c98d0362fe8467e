package app.signin.flow;

import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import app.onboarding.OnboardingController;
import navigation.Navigator;

/**
 * The driver fills in the account's details (the user info screen, StepSupplier 3) until the
 * registration is complete; without a screen host the user info page opens instead.
 */
public final class RegistrationStep extends SignInStep {
    public RegistrationStep(final OnboardingController parent) {
        super(parent);
    }

    @Override
    public final String getStepName() {
        return "RegistrationStep";
    }

    @Override
    public final boolean canSkip() {
        return parent.isRegistrationComplete();
    }

    @Override
    public final void subscribe() {
        if (!canRun()) {
            return;
        }
        createTask(new StepSupplier(this, 3),
                code -> ((Navigator) getRouter()).open(UserInfoActivity.class, (Integer) code, parent.textDirection))
                .o(result -> complete(), error -> logger.error("Error on registration.", (Throwable) error), () -> { });
    }
}
