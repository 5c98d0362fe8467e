package app.signin.flow;

import app.onboarding.ProfileStep;
import app.payments.ProfileEntry;

/**
 * The profile selection's outcome (kind 0: the chosen profile is selected) or its failure (any
 * other kind: logged, and the flow goes on without a choice).
 */
public final class ProfileCallback2 implements ej.f_2 {
    public final ProfileStep step;
    public final int kind;

    public ProfileCallback2(final ProfileStep step, final int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        if (kind == 0) {
            step.selectProfile(((ProfileEntry) o).profileId);
            return;
        }
        step.logger.error("Error on profile selection.", (Throwable) o);
        step.getNavigator().navigate();
    }
}
