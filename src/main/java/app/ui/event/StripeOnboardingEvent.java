package app.ui.event;

import common.BaseEvent;

/** Events for the Stripe onboarding page.
 */
public final class StripeOnboardingEvent extends BaseEvent {

    /**
     * Accepts any enum, not only StripeOnboardingAction; the payload goes through unchecked.
     */
    public StripeOnboardingEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
