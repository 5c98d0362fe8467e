package onboarding

import app.core.AppContext
import app.dispatch8.TransitionNode
import app.onboarding.OnboardingStep

/**
 * The screen that tells the driver the registration is complete (ControllerFactory kind 12): the
 * sign-in flow's transition screen of kind 2, over the onboarding step it ends.
 */
class OnboardingAction(@JvmField val step: OnboardingStep, context: AppContext) : TransitionNode(context, 2)
