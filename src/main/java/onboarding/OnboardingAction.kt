package onboarding

import app.core.AppContext
import app.onboarding.OnboardingStep
import app.presenter.ServiceInfoPresenter

/**
 * The screen that tells the driver the registration is complete (ControllerFactory kind 12), over
 * the onboarding step that opens it: the registration-completed presenter (ScreenPresenter 5, whose
 * pickers read DriverRegistrationCompletedActivity).
 */
class OnboardingAction(@JvmField val step: OnboardingStep, context: AppContext) : ServiceInfoPresenter(context)
