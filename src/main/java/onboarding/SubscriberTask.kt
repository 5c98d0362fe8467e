package onboarding

/**
 * Makes the Single to subscribe to for an onboarding state (kind 1: its request).
 */
class SubscriberTask(@JvmField val state: OnboardingState, @JvmField val kind: Int) : ej.j_2 {
    override fun get(): Any? = state.request
}
