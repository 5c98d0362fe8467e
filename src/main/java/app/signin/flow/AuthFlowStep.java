package app.signin.flow;

import app.onboarding.OnboardingController;
import com.lanviren.taxi.android.presentation.view.PhoneCodeActivity;
import navigation.Navigator;

/**
 * The driver signs in with the phone code (ControllerFactory 27 builds the phone code screen on
 * the controller held here). A session that already knows its user passes over the step; once
 * the step is done, its screen closes.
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

    /** Opens the phone code screen, once: it stays while the driver signs in. */
    @Override
    public final void subscribe() {
        if (this.phoneCodeController == null && canRun()) {
            createTask(new payment.ControllerFactory(this, 27),
                    code -> ((Navigator) getRouter()).open(PhoneCodeActivity.class, (int) code, parent.textDirection)).subscribe();
        }
    }

    @Override
    public final void onFinish() {
        if (this.phoneCodeController != null) {
            this.phoneCodeController.finish();
            this.phoneCodeController = null;
        }
    }
}
