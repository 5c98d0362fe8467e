package app.tasks;

import java.util.function.Supplier;

import app.onboarding.OnboardingStep;

/**
 * Builds the in-app screen of an onboarding step, chosen by kind (11 the documents, 12 the
 * registration-completed notice, 13 the vehicle info, 29 the company selection): the onboarding
 * step's screens as payment.ControllerFactory builds them. Each call builds a new screen.
 */
public final class TaskSupplier implements Supplier {
    public final OnboardingStep step;
    public final int kind;

    public TaskSupplier(final OnboardingStep step, final int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new payment.ControllerFactory(step, kind).get();
    }
}
