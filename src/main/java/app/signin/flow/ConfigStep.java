package app.signin.flow;

import java.util.List;
import java.util.function.Supplier;

import app.config.ConfigEvent;
import app.onboarding.OnboardingController;
import app.state.StateKind;

/**
 * Asks the driver for the permissions the onboarding needs, the ones the supplier gives, through
 * the controller's set-up events; the flow goes on whatever the answers are.
 */
public final class ConfigStep extends SignInStep {
    public final Supplier permissions;

    public ConfigStep(final OnboardingController parent, final Supplier permissions) {
        super(parent);
        this.permissions = permissions;
    }

    @Override
    public final String getStepName() {
        return "PermissionsStep";
    }

    @Override
    public final void subscribe() {
        if (!canRun()) {
            return;
        }
        for (Object permission : (List) permissions.get()) {
            parent.onConfigEvent(new ConfigEvent(StateKind.REQUEST_PERMISSION, permission));
        }
        complete();
    }
}
