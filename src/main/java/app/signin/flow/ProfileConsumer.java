package app.signin.flow;

import java.util.function.Consumer;

import app.onboarding.ProfileStep;

/**
 * Told when the profile selection has no screen host to open in (kind 1): the flow goes on
 * without a choice.
 */
public final class ProfileConsumer implements Consumer {
    public final ProfileStep step;
    public final int kind;

    public ProfileConsumer(final ProfileStep step, final int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object requestCode) {
        step.trace("showProfileSelection", requestCode);
        step.getNavigator().navigate();
    }
}
