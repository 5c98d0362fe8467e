/*
 * Implements five onboarding steps in one class, and the step type chosen at construction picks
 * the behaviour of resume, pause, skip checks, subscription and name. The skip checks read the
 * session presenter's profile, documents, license and activation status, and the vehicle info and
 * registration success checks defer to the controller's registration test. When a step may run,
 * subscribe starts a task whose result and error callbacks carry the step onward; for documents
 * these are DocumentsCallback instances.
 */
package app.onboarding;


import app.driver.actions.ActionConsumer;

import app.driver.core.DriverSessionPresenter;

import app.layout.LayoutDirection;

import logs.LoggingConsumer;

import app.model2.DriverType;
import app.model2.License;
import app.model2.ProfileHolder;

import app.payments.ActivationStatus;
import app.payments.DocumentItem;
import app.payments.DocumentSource;

import app.presenter.TaskRunnable;

import app.reactive.ChainTask;

import app.signin.flow.CompanyCheckConsumer;
import app.signin.flow.SignInStep;
import app.signin.flow.StepSupplier;

import app.tasks.TaskSupplier;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A step of the driver onboarding flow.
 * The step type selects the company (0), demo mode (1), documents (2),
 * registration success (3) or vehicle info (4) step.
 */
public final class OnboardingStep extends SignInStep {

    public final int stepType;

    /**
     * Constructor
     *
     * @param onboardingController - the main auth flow controller.
     * @param stepType - the step variant.
     */
    public OnboardingStep(final OnboardingController onboardingController,
                          final int stepType) {
        super(onboardingController);
        this.stepType = stepType;
    }

    @Override
    public void onResume() {
        // Documents and vehicle info steps navigate back as soon as they resume, and every other
        // type does nothing.
        switch (stepType) {

            case 2:
                getBackNavigator().navigate();
                return;

            case 4:
                getBackNavigator().navigate();
                return;

            default:
                return;
        }
    }

    @Override
    public void onPause() {
        switch (stepType) {

            // The demo mode step skips the base pause handling.
            case 1:
                break;

            default:
                super.onPause();
                break;
        }
    }

    /**
     * Checks if the step can be skipped.
     *
     * @return true if the step can be skipped.
     */
    @Override
    public boolean canSkip() {
        switch (stepType) {
            case 1:
                // A missing preference parses as false. The step is skipped once it has been
                // shown, when there is no profile, or for any driver who is not a demo driver.
                final boolean wasShown = Boolean.parseBoolean(parent.app.preferences.getString("DEMO_MODE_STEP_WAS_SHOWN"));
                final DriverSessionPresenter session = parent.getSessionPresenter();
                final ProfileHolder profile = (ProfileHolder) session.lastSessionMessage;
                return wasShown || profile == null || profile.driverType != DriverType.DEMO;
            case 4:
                return parent.isRegistrationComplete();
            case 2:
                final DriverSessionPresenter sessionPresenter = parent.getSessionPresenter();
                // A profile is cast and read without a null check here, and a null document list
                // counts as no documents.
                List documents = ((ProfileHolder) sessionPresenter.lastSessionMessage).documents;
                if (documents == null) {
                    documents = Collections.EMPTY_LIST;
                }
                final HashMap transactions = sessionPresenter.transactionMap;
                boolean isMissingRequiredDocument = false;
                for (Object item : documents) {
                    final DocumentItem document = (DocumentItem) item;
                    // A document needs a transaction entry when it has no source or comes from
                    // WASL, and it counts as missing until an entry is found under its id.
                    if ((document.source == null || document.source == DocumentSource.WASL)
                            && !document.licenseDocument
                            && transactions.get(document.id) == null) {
                        isMissingRequiredDocument = true;
                        break;
                    }
                }
                // license documents are only required while the license is not active
                if (!isMissingRequiredDocument && !((License) sessionPresenter.vehicleSettings).active) {
                    for (Object item : documents) {
                        final DocumentItem document = (DocumentItem) item;
                        if ((document.source == null || document.source == DocumentSource.WASL)
                                && document.licenseDocument
                                && transactions.get(document.id) == null) {
                            isMissingRequiredDocument = true;
                            break;
                        }
                    }
                }
                return !isMissingRequiredDocument;
            case 3:
                final DriverSessionPresenter testSession = parent.getSessionPresenter();
                // The step is skipped only when the activation status is anything other than
                // NOT_ACTIVATED and registration is complete.
                return testSession.activationStatus != ActivationStatus.NOT_ACTIVATED
                        && parent.isRegistrationComplete();
            default:
                // The company step uses the base skip rule.
                return super.canSkip();
        }
    }

    /**
     * Starts the work of the step when it may run.
     */
    @Override
    public final void subscribe() {
        switch (stepType) {

            // company step
            case 0:
                if (canRun()) {
                    // In the company task, errors are logged first; the result, error and
                    // completion then go to the company-check consumers and a task runnable.
                    final ChainTask task = createTask(new TaskSupplier(this, 29), new ActionConsumer(this, 27));
                    task.onError(new LoggingConsumer(logger, 27))
                            .subscribe(new CompanyCheckConsumer(this, 0),
                                    new CompanyCheckConsumer(this, 1),
                                    new TaskRunnable(this, 26));
                }
                return;

            // registration success step
            case 3:
                if (canRun()) {
                    runWithCallback(new TaskSupplier(this, 12), new ActionConsumer(this, 19))
                            .subscribe();
                }
                return;

            // documents step
            case 2:
                if (canRun()) {
                    // The documents task hands its result to DocumentsCallback with flag 0 and its
                    // errors to DocumentsCallback with flag 1.
                    createTask(new TaskSupplier(this, 11), new ActionConsumer(this, 18))
                            .subscribe(new DocumentsCallback(this, 0),
                                    new DocumentsCallback(this, 1),
                                    new TaskRunnable(this, 17));
                }
                return;

            // demo mode step
            case 1:
                if (canRun()) {
                    final bj.a_2 demoTask = runWithCallback(new StepSupplier(this, 0), new ActionConsumer(this, 28));
                    final TaskRunnable onComplete = new TaskRunnable(this, 27);
                    final app.dispatch6.C_2 emptyAction = gj.e_2.f;
                    // The demo mode step reacts only to completion, and the error slot gets the
                    // shared empty action.
                    demoTask.subscribe(new jj.f_2(0, emptyAction, onComplete));
                }
                return;

            // vehicle info step
            default:
                // Any type not matched above, in practice vehicle info, runs this branch.
                if (canRun()) {
                    createTask(new TaskSupplier(this, 13), new ActionConsumer(this, 20))
                            .subscribe(new VehicleInfoCallback(this, 0),
                                    new VehicleInfoCallback(this, 1),
                                    new TaskRunnable(this, 18));
                }
                return;
        }
    }

    /** How this step's screen opens: editing once the registration is complete. */
    public final StepConfig config() {
        // StepConfig receives whether registration is complete.
        return new StepConfig(parent.isRegistrationComplete());
    }

    /**
     * Restores the left-to-right layout and resets the profile and vehicle info steps.
     */
    public void applyLeftToRightLayout() {

        final LayoutDirection direction = LayoutDirection.LEFT_TO_RIGHT;

        final OnboardingController controller = parent;
        controller.textDirection = direction;

        // Both resets happen inside a reset bracket that is closed with finishReset(true), whereas
        // detach passes false.
        controller.stepChain.resetting = true;

        controller.profileStepHolder.reset();

        controller.vehicleInfoStep.reset();

        controller.stepChain.finishReset(true);
    }

    /**
     * @return this onboarding step name.
     */
    @Override
    public final String getStepName() {
        switch (stepType) {
            case 0:
                return "CompanyStep";
            case 1:
                return "DemoModeEnabledStep";
            case 2:
                return "DocumentsStep";
            case 3:
                return "RegistrationSuccessStep";
            // Type 4 and any unmatched type report themselves as the vehicle info step.
            default:
                return "VehicleInfoStep";
        }
    }

    private final void clearState() {}
}
