/*
 * Supplier that reads one field of an OnboardingController at the moment get() is called: branch 0
 * yields requiredPermissions and any other branch yields pendingJob, so the value is current at
 * call time rather than at construction.
 */
package app.signin.flow;

import java.util.function.Supplier;
import app.onboarding.OnboardingController;

public final class ConfigSupplier implements Supplier {
    public final int branch;
    public final OnboardingController owner;

    public ConfigSupplier(final OnboardingController owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.branch) {
            default: {
                return this.owner.pendingJob;
            }
            case 0: {
                return this.owner.requiredPermissions;
            }
        }
    }
}
