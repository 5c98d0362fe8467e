package app.tasks;

import java.util.function.Supplier;

import app.dispatch8.TransitionNode;
import app.onboarding.OnboardingStep;
import app.presenter.VehicleInfoPresenter;
import app.ui.documents.DriverRegistrationPresenter;

/**
 * Builds the in-app screen of an onboarding step, chosen by kind: 11 the documents, 12 the
 * registration-completed notice, 13 the vehicle info, any other (29) the company selection. Each
 * call builds a new screen.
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
        switch (kind) {
            case 11:
                return new DriverRegistrationPresenter(step.parent.context, false);
            case 12:
                return new TransitionNode(step.parent.context, 2);
            case 13:
                return new VehicleInfoPresenter(step.parent.context, false);
            default:
                return new payment.ControllerFactory(step, kind).get();
        }
    }
}
