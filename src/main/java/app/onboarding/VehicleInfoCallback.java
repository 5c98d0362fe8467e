package app.onboarding;

import app.dispatch8.Presenter;
import app.functions.Consumer2;

/**
 * flag 0 handles the vehicle info screen's result: a saved vehicle completes the step, otherwise
 * the flow moves on without it. Any other flag handles the error the same way, after logging it.
 */
public final class VehicleInfoCallback implements Consumer2 {
    public final OnboardingStep onboardingStep;
    public final int flag;

    public VehicleInfoCallback(final OnboardingStep onboardingStep, final int flag) {
        this.onboardingStep = onboardingStep;
        this.flag = flag;
    }

    @Override
    public final void accept(final Object o) {
        if (flag == 0 && ((Presenter) o).success) {
            onboardingStep.complete();
            return;
        }
        if (flag != 0) {
            onboardingStep.logger.error("Error on DriverVehicleInfoController.", (Throwable) o);
        }
        onboardingStep.getNavigator().navigate();
    }
}
