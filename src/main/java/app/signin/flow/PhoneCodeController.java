package app.signin.flow;

import app.dispatch8.BaseController;
import app.onboarding.OnboardingController;

/**
 * The sign-in screen where the driver enters the phone number the code goes to; it runs under the
 * onboarding controller it was built on (ControllerFactory kinds 26 and 27).
 */
public final class PhoneCodeController extends BaseController {
    public final OnboardingController parent;

    public PhoneCodeController(final OnboardingController parent) {
        super(parent.context);
        this.parent = parent;
    }
}
