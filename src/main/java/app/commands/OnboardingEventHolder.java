package app.commands;

import common.BaseEvent;

/**
 * A state message for the Stripe onboarding screen (OnboardingEvent): its kind and the value that goes with it.
 */
public class OnboardingEventHolder extends BaseEvent {
    public OnboardingEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
