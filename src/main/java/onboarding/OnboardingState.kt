package onboarding

/**
 * An onboarding request waiting on a rate-limited source: the request to send once its turn comes.
 */
class OnboardingState(@JvmField val request: bj.t_2)
