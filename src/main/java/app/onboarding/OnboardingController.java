/*
 * Builds and drives the ordered chain of sign-in and onboarding steps for a driver. The
 * constructor appends steps in a fixed order, then inserts three more at tracked indices, so
 * firstStepIndex and lastStepIndex must be kept in step with each insert. attach starts the chain
 * and subscribes to session streams whose callbacks update currency settings, reset or complete
 * the second startup step, and mark that a profile update arrived. detach unregisters and resets
 * every step. isRegistrationComplete combines that profile flag with the session's account,
 * license and profile data, and several steps use it to decide whether they may be skipped.
 */
package app.onboarding;


import app.analytics.AnalyticsTracker;

import app.config.Config;
import app.config.ConfigEvent;

import app.core.AppContext;

import app.dispatch8.BaseController;

import app.driver.core.DriverSessionPresenter;

import app.events.EventListener;

import app.layout.LayoutAware;
import app.layout.LayoutChange;
import app.layout.LayoutDirection;
import app.layout.LayoutEvent;

import app.listeners.ControllerListener;

import app.location.LocationProvider;

import logs.Logger;

import app.mapping.MappingFactory;

import app.metrics.Metrics;

import app.presenter.PaymentHost;

import app.model2.AccountSettings;
import app.model2.License;
import app.model2.ProfileHolder;

import streams.EventStream;
import io.reactivex.rxjava3.disposables.Disposable;
import app.reactive.hooks.StreamHooks;
import reactive.FilteredStream;
import subjects.BooleanStates;

import app.services.Analytics;
import app.services.Permission;
import app.services.PermissionHelper;

import session.SessionManager;

import app.state.StateHolder;
import app.state.StateKind;

import steps.Step;
import steps.StepChain;

import storage.DiskCache;

import app.theme.ThemeEvent;

import app.views.ViewFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.signin.flow.AuthFlowStep;
import app.signin.flow.ConfigStep;
import app.signin.flow.ConfigSupplier;
import app.signin.flow.FirstSignInCompletedStep;
import app.signin.flow.InitializeAppStep;
import app.signin.flow.ProfileStepHolder;
import app.signin.flow.RegistrationStep;
import app.signin.flow.StartupStep;
import app.signin.flow.SuccessStep;

/**
 * Controller of the driver sign-in and onboarding steps.
 */
public final class OnboardingController extends BaseController implements LayoutAware {

    public final cj.b_2 stepEvents = new cj.b_2(0);

    public boolean demoModeShown;

    public final FirstSignInCompletedStep eventStep;

    /**
     * Company selection step.
     */
    public final OnboardingStep companyStep;

    public final SuccessStep demoModeStep;

    public final AuthFlowStep authStep;

    public final StartupStep startupStep;

    public final InitializeAppStep trackingStep;

    public EventListener eventListener;

    public final ProfileStep profileStepHolder;

    public final OnboardingStep vehicleInfoStep;

    /**
     * Documents step.
     */
    public final OnboardingStep locationStep;

    /**
     * Registration success step.
     */
    public final OnboardingStep successStepB;

    public final AuthFlowStep profileStepHolderC;

    public final ProfileStepHolder profileStepHolderB;

    public final RegistrationStep registrationStep;

    public final StartupStep configStep;

    /**
     * Demo mode enabled step.
     */
    public final OnboardingStep successStepC;

    /**
     * Vehicle info step.
     */
    public final OnboardingStep onBackStep;

    /**
     * When set, this job is finished and cleared on detach.
     */
    public PaymentHost pendingJob = null;

    /**
     * Set by the documents step callback and by applyLeftToRightLayout, and starts at the system
     * default.
     */
    public LayoutDirection textDirection = LayoutDirection.DEFAULT_SYSTEM;

    public final StepChain stepChain;

    public final ControllerListener stepProgress;

    /**
     * True when the session was preconfigured at construction. In that case the profile, vehicle
     * info and company steps start out completed.
     */
    public boolean isInitialized;

    /**
     * Created by createServices and returned by getLocationProvider, so it is null until
     * createServices has run.
     */
    public MappingFactory locationCoordinator;

    /** The sign-in session; the company pick reads the driver's payment details on it. */
    public final SessionManager session = app.sessionManager;

    /** How the flow was opened; opened without options, it may not be left. */
    public LaunchOptions launchOptions = new LaunchOptions(false);

    /**
     * Constructor
     *
     * @param context - the application context.
     */
    public OnboardingController(final AppContext context) {
        super(context);

        viewFactory = new ViewFactory(21);

        // This session listener is added in attach and removed in detach.
        stepProgress = new ControllerListener(this, 2);

        stepChain = new StepChain();

        // Steps are added directly to the chain's own list, and each one receives the chain
        // reference before it is added.
        final ArrayList steps = (ArrayList) stepChain.steps;

        startupStep = new StartupStep(0);
        startupStep.chain = stepChain;
        steps.add(startupStep);

        final Step configSupplier = new ConfigStep(this, new ConfigSupplier(this, 0));
        configSupplier.chain = stepChain;
        steps.add(configSupplier);

        trackingStep = new InitializeAppStep(this);
        trackingStep.chain = stepChain;
        steps.add(trackingStep);

        authStep = new AuthFlowStep(this);
        authStep.chain = stepChain;
        steps.add(authStep);

        this.profileStepHolder = new ProfileStep(this);
        // Marks the profile as loaded up front, and this flag is later passed into the profile
        // selection task.
        profileStepHolder.profileLoaded = true;
        profileStepHolder.chain = stepChain;
        steps.add(profileStepHolder);

        this.vehicleInfoStep = new OnboardingStep(this, 4);
        vehicleInfoStep.chain = stepChain;
        steps.add(vehicleInfoStep);

        this.companyStep = new OnboardingStep(this, 0);
        companyStep.chain = stepChain;
        steps.add(companyStep);

        registrationStep = new RegistrationStep(this);
        registrationStep.chain = stepChain;
        steps.add(registrationStep);

        this.profileStepHolderB = new ProfileStepHolder(this);
        profileStepHolderB.chain = stepChain;
        steps.add(profileStepHolderB);

        // This second startup step is the one the session callbacks reset on a region reset and
        // complete when a startup flag turns true.
        configStep = new StartupStep(1);
        configStep.chain = stepChain;
        steps.add(configStep);

        demoModeStep = new SuccessStep(this, 0);
        demoModeStep.chain = stepChain;
        steps.add(demoModeStep);

        profileStepHolderC = new AuthFlowStep(this, this);
        profileStepHolderC.chain = stepChain;
        steps.add(profileStepHolderC);

        // After the first twelve steps the index is 12, the slot the first-sign-in step takes
        // next.
        this.firstStepIndex = steps.size();

        eventStep = new FirstSignInCompletedStep(this);
        eventStep.chain = stepChain;
        steps.add(eventStep);

        // At this point lastStepIndex is 13, the slot the demo mode step then takes.
        lastStepIndex = steps.size();

        successStepC = new OnboardingStep(this, 1);
        successStepC.chain = stepChain;

        steps.add(successStepC);

        final Step successStepTwo = new SuccessStep(this, 1);
        successStepTwo.chain = stepChain;
        steps.add(successStepTwo);

        // The assignment inside the condition both records the preconfigured flag and tests it.
        if (isInitialized = app.sessionManager.isPreconfigured()) {
            profileStepHolder.complete();
            vehicleInfoStep.complete();
            companyStep.complete();
        }

        final DiskCache repo = getSessionPresenter().localStorage;

        // The key is absent only on the first launch, and writing it at once means the "First
        // launch" analytics event is tagged at most once for the stored data.
        if (repo.getString("first_launch_storage_tag") == null) {

            repo.putString("first_launch_storage_tag", Boolean.toString(false));
            final Analytics analytics = Metrics.getAnalytics();

            if (analytics != null) {

                final HashMap event = new HashMap<>();
                final HashMap eventParams = new HashMap<>();

                try {

                    final Logger logger = Metrics.logger;

                } catch (final Exception ex) {
                    Metrics.logger.error("Exception on applying properties to event.", ex);
                }

                ((AnalyticsTracker) analytics).tag(1, "First launch", event, eventParams);
            }
        }

        // These are the permissions the flow asks for: location, push notifications and app
        // tracking transparency.
        this.requiredPermissions = Arrays.asList(
                Permission.LOCATION,
                Permission.PUSH_NOTIFICATIONS,
                Permission.APP_TRACKING_TRANSPARENCY);

        this.onBackStep = new OnboardingStep(this, 4);
        onBackStep.chain = stepChain;
        // Inserting at firstStepIndex puts this vehicle info step just before the first-sign-in
        // step and shifts that step and every later one by one place, so both indices grow. Trace:
        // vehicle info at 12, first-sign-in at 13, demo mode at 14.
        steps.add(firstStepIndex, onBackStep);
        firstStepIndex++;
        lastStepIndex++;

        this.locationStep = new OnboardingStep(this, 2);
        locationStep.chain = stepChain;
        // The documents step goes right after the vehicle info step: documents at 13,
        // first-sign-in at 14 and demo mode at 15, leaving firstStepIndex at 14 and lastStepIndex
        // at 15.
        steps.add(firstStepIndex, locationStep);
        firstStepIndex++;
        lastStepIndex++;

        this.successStepB = new OnboardingStep(this, 3);
        successStepB.chain = stepChain;
        // The registration success step lands after the first-sign-in step and before demo mode:
        // success at 15, demo mode at 16 and the final success step at 17. This leaves
        // lastStepIndex at 16 and eighteen steps in all.
        steps.add(lastStepIndex, successStepB);
        lastStepIndex++;

    }

    public boolean activityStarted;

    /**
     * Insertion index in the step chain in front of {@link #successStepC}.
     */
    public int lastStepIndex;

    public final List requiredPermissions;

    /**
     * Insertion index in the step chain in front of {@link #eventStep}.
     */
    public int firstStepIndex;

    /**
     * Requests the permission carried by the event.
     */
    @Override
    public final void onConfigEvent(final ConfigEvent val) {
        final StateKind state = (StateKind) val.kind;

        // Only the first state kind triggers a request. Other kinds are ignored, and so is this
        // kind when no permission helper exists.
        if (state.ordinal() == 0) {
            PermissionHelper permissionsController = app.getPermissionHelper();
            if (permissionsController != null) {
                final Permission permission = (Permission) val.payload;
                final EventListener listener = this.eventListener;
                // The same listener is passed for all three callbacks.
                permissionsController.request(permission
                        , listener, listener, listener);
            }
        }
    }

    /**
     * Creates the location provider from the session configuration.
     */
    @Override
    public final void createServices() {
        final Config config = (Config) getSessionPresenter().components.configProvider.get();
        locationCoordinator = new MappingFactory(config, 6);
    }

    /**
     * Unregisters the listeners and resets all steps.
     */
    @Override
    public final void detach() {
        app.unregister(this);
        super.detach();

        // Any pending job is finished and dropped, so a later attach starts without it.
        if (this.pendingJob != null) {
            this.pendingJob.finish();
            this.pendingJob = null;
        }

        final SessionManager manager = app.sessionManager;
        manager.listeners.remove(stepProgress);

        this.stepEvents.d();

        // The resets happen between setting the resetting flag and calling finishReset, the same
        // bracket that applyLeftToRightLayout uses with finishReset(true).
        stepChain.resetting = true;
        final ArrayList steps = (ArrayList) stepChain.steps;

        // The steps are reset from last to first.
        for (int ix = steps.size() - 1; ix >= 0; ix--) {
            final Step step = (Step) steps.get(ix);

            step.reset();
        }

        stepChain.finishReset(false);
    }

    /**
     * Registers the listeners, starts the step chain and subscribes to session updates.
     */
    @Override
    public final void attach() {
        app.register(false, this);
        super.attach();

        // The chain starts before the session listeners and stream subscriptions are attached.
        stepChain.start();

        app.sessionManager.addListener(stepProgress);

        final DriverSessionPresenter session = getSessionPresenter();

        final EventStream regionChanges = session.regionChanges;
        // Region changes refresh the currency settings from the profile.
        final ProfileCallback regionCallback = new ProfileCallback(this, 0);
        final app.dispatch6.C_2 emptyAction = gj.e_2.f;
        final jj.i_2 regionObserver = new jj.i_2(regionCallback, emptyAction);
        regionChanges.subscribe(regionObserver);

        final EventStream regionResets = session.regionResets;
        // Region resets reset the second startup step.
        final ProfileCallback resetCallback = new ProfileCallback(this, 1);
        final jj.i_2 resetObserver = new jj.i_2(resetCallback, emptyAction);
        regionResets.subscribe(resetObserver);

        final BooleanStates startupFlags = session.readySubject;
        final Functions isTrue = new Functions(0);

        // Only true ready flags pass this filter, and each one completes the second startup step.
        final EventStream startupEvents = StreamHooks.wrap(
                new FilteredStream(startupFlags, isTrue, 5));

        final ProfileCallback startupCallback = new ProfileCallback(this, 2);
        final jj.i_2 startupObserver = new jj.i_2(startupCallback, emptyAction);
        startupEvents.subscribe(startupObserver);

        // Once the driver's profile, account and vehicle settings are all held, the registration can be judged.
        final jj.i_2 profileObserver = new jj.i_2(profile -> activityStarted = true, emptyAction);
        session.profileUpdatedSubject.subscribe(profileObserver);

        // All four observers are kept so they can be disposed together with the controller.
        this.disposables.c(new Disposable[]{
                regionObserver, resetObserver, startupObserver, profileObserver
        });
    }

    /**
     * Restarts the step chain once the startup step has started.
     *
     * @param event - the layout event.
     */
    @Override
    public final void onLayoutEvent(final LayoutEvent event) {
        final ThemeEvent layoutEvent = (ThemeEvent) event;

        // Until the startup step has started, layout events do not start the chain.
        if (startupStep.started) {
            stepChain.start();
        }
    }

    /**
     * Restarts the step chain once the startup step has started.
     *
     * @param event - the layout change.
     */
    @Override
    public final void onLayoutChange(final LayoutChange event) {
        final ThemeEvent layoutEvent = (ThemeEvent) event;

        if (startupStep.started) {
            stepChain.start();
        }
    }

    /**
     * Checks that the application registration stage is finished.
     *
     * @return true if app client registration phase completed.
     */
    public final boolean isRegistrationComplete() {

        // Until a profile update has arrived, registration counts as incomplete.
        boolean registered = activityStarted;
        if (registered) {

            final AccountSettings accountSettings = (AccountSettings) getSessionPresenter().tariffRequest;
            final License license = (License) getSessionPresenter().vehicleSettings;

            // The license must be active, and the company code, license number and vehicle must
            // all be present.
            registered = license.active && accountSettings.companyCode != null
                    && accountSettings.licenseNumber != null
                    && accountSettings.vehicle != null;

            if (registered) {
                final ProfileHolder initialProfile = (ProfileHolder) getSessionPresenter().lastSessionMessage;
                // The permit number and plate number are needed only when the profile marks them
                // required. Example: permitRequired set with a null permitNumber gives false, even
                // when everything else is present.
                registered = (!initialProfile.permitRequired || accountSettings.permitNumber != null)
                        && (!initialProfile.plateNumberRequired || accountSettings.vehicle.plateNumber != null);
            }
        }

        return registered;
    }

    public final LocationProvider getLocationProvider(final Config config) {
        // The config argument is ignored; the method returns the provider built by createServices,
        // or null before that has run.
        return locationCoordinator;
    }

    /**
     * @return the system default layout direction.
     */
    @Override
    public final LayoutDirection getDefaultTheme() {
        return LayoutDirection.DEFAULT_SYSTEM;
    }
}
