/*
 * Handles the outcome of the documents step's task: with flag 0 the value is the registration
 * presenter, and any other flag treats it as a failure. Both paths store a layout direction on the
 * parent controller before moving on, so later screens read the direction chosen here.
 */
package app.onboarding;

import app.layout.LayoutDirection;

import app.functions.Consumer2;

import app.ui.documents.DriverRegistrationPresenter;

public final class DocumentsCallback implements Consumer2 {

    public final int flag;

    public final OnboardingStep onboardingStep;

    /**
     * Constructor
     *
     * @param onboardingStep - the documents step.
     * @param ix - 0 for the result, otherwise the error.
     */
    public DocumentsCallback(final OnboardingStep onboardingStep,
                             final int ix) {
        this.flag = ix;
        this.onboardingStep = onboardingStep;
    }

    @Override
    final public void accept(final Object o) {
        switch (flag) {

            case 0:

                final DriverRegistrationPresenter activity = (DriverRegistrationPresenter) o;

                OnboardingController controller = onboardingStep.parent;

                // A right-to-left presenter completes the step in place, while a left-to-right one
                // moves on through the step's navigator.
                if (activity.rightToLeft) {
                    controller.textDirection = LayoutDirection.RIGHT_TO_LEFT;
                    onboardingStep.complete();
                } else {
                    controller.textDirection = LayoutDirection.LEFT_TO_RIGHT;

                    onboardingStep.getNavigator().navigate();
                }
                break;

            // error
            default:
                // A failure still falls back to left-to-right and navigates, so a failed load does
                // not stall the flow.
                final Throwable throwable = (Throwable) o;
                onboardingStep.logger.error("Error on DriverDocumentsController.", throwable);
                final OnboardingController controller2 = onboardingStep.parent;
                controller2.textDirection = LayoutDirection.LEFT_TO_RIGHT;
                onboardingStep.getNavigator().navigate();
                break;
        }
    }
}
