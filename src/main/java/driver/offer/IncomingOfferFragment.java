/*
 * Drives a driver's incoming-offer screen: it keeps the accept and expired state and the alert
 * sound in step with the offer's expiry time, reacts to estimation actions from the UI, and keeps
 * the map's ETA label and pickup details current. The constructor registers stateListener on the
 * offer, and onDetach removes it and cancels any pending expiryTask, so those two calls come as a
 * pair. onStart reads dataSource and etaController, which inject assigns, so inject has to have
 * run first. onStart adds its reactive pipelines to the shared subscriptions container, and
 * updateOfferState re-arms expiryTask on the handler for the offer's expiry moment each time it
 * runs.
 */
package driver.offer;

import util.Checks;

import events.EstimationInfo;
import app.commands.EstimationEvent;
import events.OfferAcceptState;
import app.commands.EstimationCommand;
import app.commands.OfferEvent;

import app.driver.core.DriverSessionPresenter;

import model.Address;
import model.GeoLocation;
import model.LocationSource;
import model.PickupPlace;
import payments.PlaceInfo;
import payments.ChatId;
import payments.RoutePoint;
import model.UnitSystem;

import app.presenter.ActionFactory;
import app.presenter.TaggedAdapter;
import app.presenter.TaskRunnable;

import app.ui.TaggedRunnable;

import app.model2.AccountSettings;
import account.DriverStatus;
import app.model2.ProfileHolder;

import app.dispatch5.ActionRouter;

import app.dispatch6.C_2;

import app.ui.event.EstimationAction;
import input.InputType;

import widgets.LabelView;

import map.DriverMarker;
import app.map.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.Objects;

import maybeops.MaybeTransform;

import reports.OfferReports;

import streamops.StreamOperator;
import streamops.StreamTransform;

import subjects.BooleanStates;

import driver.DriverSession;

import app.core.AppContext;

import offers.DriverOffer;
import offers.Offer;

import ui.UiArgs;
import common.BaseEvent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import routing.Router;
import routing.RouterAction;
import routing.RouterCallback;

import app.rx.core.MaybeValue;
import app.rx.core.SingleValue;
import app.rx.core.Stream;

import app.rx.plugins.Assembly;
import hooks.OfferStreams;

import sourceops.MaybeOperator;

import gj.b_2;
import app.rx.internal.Callbacks;

import callbacks.EstimateCallback;

import handlers.EstimateHandler;

import completableops.ActionCompletable;
import completableops.ChainedCompletable;

import app.rx.observers.CallbackObserver;

import mappers.FilterFunction;
import mappers.MappingFunction;

import app.streams.ConfigStreams;
import app.streams.NavigationState;
import navigation.OfferRepository;

import offeractions.EtaMapper;
import offeractions.OfferActions;

import predicates.StatusFilter;

import di.OfferComponent;

import modules.RouterModule;

import core.CoreModule;

import commonutil.TextUtils2;
import commonutil.GeoUtils;
import common.PickupUpdate;
import commonutil.Session;

import config.OfferTimeouts;

import analytics.AnalyticsConfig;

import tracking.EventLogger;

import threading.MainThreadHandler;

import route.RouteProvider;

import mapview.OfferMapController;

import bindings.LabelBinding;

import inject.InstanceProvider;

import controllers.ScreenController;

import app.geo.GeoService;

import api.OfferApi;

import requests.SetEtaRequest;

import logging.Logger2;

public final class IncomingOfferFragment extends OfferFragment {
    public TaggedAdapter dataSource;
    public DriverSession etaController;
    public GeoLocation pickupPoint;
    public GeoLocation destinationPoint;
    /**
     * Delayed task posted on handler for the offer's expiry; null when nothing is pending.
     * updateOfferState and onDetach both remove it before clearing it, so at most one is queued at
     * a time.
     */
    public TaggedRunnable expiryTask;
    /**
     * Derived once in the constructor from the account settings and the session profile, and fixed
     * for the fragment's lifetime.
     */
    public final long timeoutMillis;
    /**
     * publishOfferInfo pushes PickupUpdate values in here; onStart maps and filters them and hands
     * the result to OfferCallback tags 8 and 9.
     */
    public final BooleanStates eventSubject = BooleanStates.create();
    /**
     * Set once the second EstimationAction constant arrives; from then on updateOfferState reports
     * no accept option and stops the sound.
     */
    public boolean offerAccepted;
    public boolean exitConfirmed;
    /**
     * One instance is kept so that onDetach removes exactly the listener the constructor added.
     */
    public final StateListener stateListener = new StateListener(this);
    public Boolean cachedFlag = null;

    public IncomingOfferFragment(AppContext host, DriverOffer driverOffer) {
        super(host, driverOffer);
        ((DriverOffer) this.offer).listeners.add(this.stateListener);
        DriverSessionPresenter presenter = sessionPresenter();
        this.mapController.followOffer = true;
        this.session = presenter.clock;
        // The offer timeout depends on both the account settings and the profile held by the
        // session presenter.
        this.timeoutMillis = OfferTimeouts.offerTimeout((AccountSettings) presenter.accountSettings, presenter.sessionHolder.profile);
        this.actionFactory = new ActionFactory(21);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        // Only CUSTOM events are handled here; every other action goes to super at the end. The
        // ordinal of the payload's EstimationAction picks the branch, so reordering that enum's
        // constants changes which branch runs.
        if (event.action == InputType.CUSTOM) {
            BaseEvent estimationEvent = (app.ui.event.EstimationEvent) event.payload;
            int ordinal = ((EstimationAction) estimationEvent.action).ordinal();
            Offer offer = this.offer;
            CompositeDisposable subscriptions = this.subscriptions;
            switch (ordinal) {
                case 0:
                    OfferReports.report(((DriverOffer) offer).getId(), false, 2);
                    this.exitScreen();
                    return;
                case 1:
                    // The flag is set before updateOfferState, so the dispatched accept state
                    // already shows the offer as accepted and the STOP_SOUND branch is taken.
                    this.offerAccepted = true;
                    this.updateOfferState();
                    OfferReports.report(((DriverOffer) offer).getId(), false, 4);
                    this.exitScreen();
                    return;
                case 2: {
                    DriverOffer driverOffer = (DriverOffer) offer;
                    OfferReports.report(driverOffer.getId(), false, 3);
                    // The offer is dismissed before complete() so the dismissal is issued while
                    // the screen is still active.
                    this.offerActions.dismiss(driverOffer);
                    this.complete();
                    return;
                }
                case 3:
                    this.closeScreen(false);
                    return;
                case 4: {
                    Router router = this.router;
                    RouterCallback callback = new RouterCallback(router, 8);
                    RouterAction action = new RouterAction(router, 23);
                    // Opens a dialog through the router, maps its Maybe result with ActionRouter
                    // and delivers it to OfferCallback tag 0. The subscription goes into
                    // subscriptions so it can be disposed with the fragment's other work.
                    MaybeValue result = router.dialogs.open(this, callback, action);
                    ActionRouter mapper = new ActionRouter(19);
                    subscriptions.add(Assembly.onMaybe(new MaybeOperator(0, result, mapper)).subscribe(new OfferCallback(this, 0), Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION));
                    return;
                }
                case 5:
                    // The payload is cast to Long, so a payload of any other type throws
                    // ClassCastException here.
                    this.setupEta((Long) estimationEvent.payload);
                    return;
                case 6: {
                    EstimationCommand payloadEvent19 = new EstimationCommand(EstimationEvent.SHOW_OFFLINE_CONFIRMATION_DIALOG, null);
                    this.dispatch(OfferEvent.CUSTOM, payloadEvent19);
                    return;
                }
                case 7: {
                    this.exitConfirmed = true;
                    // Requests a fresh estimate from etaController, converts it to a Single and
                    // chains it with OfferCallback tag 1. TaskRunnable tag 6 is attached through
                    // andFinally.
                    SingleValue estimate = this.etaController.requestEstimate(false, new EstimateCallback(13), new EstimateCallback(13), new EstimateHandler(19), new EstimateCallback(13)).toSingle();
                    OfferCallback callback = new OfferCallback(this, 1);
                    subscriptions.add(Assembly.onJob(new ChainedCompletable(8, estimate, callback)).andFinally(new TaskRunnable(this, 6)).subscribe());
                    return;
                }
                default:
                    return;
            }
        }
        super.handleEvent(event);
    }

    @Override
    public final void onDetach() {
        // Removing the pending expiry task keeps it from firing on a detached screen.
        super.onDetach();
        TaggedRunnable expiryTask = this.expiryTask;
        if (expiryTask != null) {
            this.handler.removeCallbacks(expiryTask);
            this.expiryTask = null;
        }
        DriverOffer driverOffer = (DriverOffer) this.offer;
        driverOffer.listeners.remove(this.stateListener);
    }

    @Override
    public final void onStart() {
        final b_2 emptyAction = Callbacks.EMPTY_ACTION;
        super.onStart();
        final DriverSessionPresenter presenter = this.sessionPresenter();
        // State is refreshed first, so the accept state and the sound are dispatched and
        // expiryTask is armed before any stream is subscribed.
        this.updateOfferState();
        boolean analyticsEnabled = AnalyticsConfig.enabled;
        EventLogger.log("Driver_IncomingOffer");
        this.setupMap();
        final DriverOffer driverOffer = (DriverOffer) this.offer;
        final DriverStatus driverStatus = driverOffer.getDriverStatus();
        final Stream screenState = this.screenState;
        final CompositeDisposable subscriptions = this.subscriptions;
        // The visibility-gated offer-state pipeline is only built when the driver is online at
        // start. A driver who comes online later does not get it until onStart runs again.
        if (driverStatus != null && driverStatus.online) {
            final Stream distinctState = screenState.distinct();
            final Stream offerState = OfferStreams.whileVisible(presenter, driverOffer, distinctState);
            final OfferCallback stateCallback = new OfferCallback(this, 2);
            final OfferCallback stateErrorCallback = new OfferCallback(this, 3);
            final CallbackObserver stateObserver = new CallbackObserver(stateCallback, stateErrorCallback);
            offerState.subscribe(stateObserver);
            subscriptions.add(stateObserver);
        }
        final MappingFunction eventMapper = new MappingFunction(15);
        final BooleanStates eventSubject = this.eventSubject;
        final Stream mappedEvents = Assembly.onStream(new StreamOperator(eventSubject, eventMapper, 5));
        final FilterFunction eventFilter = new FilterFunction(16);
        // Values from eventSubject are mapped, then filtered, then pass through OfferCallback tag
        // 8 as a side step before reaching tag 9.
        final Stream filteredEvents = Assembly.onStream(new StreamOperator(mappedEvents, eventFilter, 1)).onEach(new OfferCallback(this, 8));
        final OfferCallback eventCallback = new OfferCallback(this, 9);
        final C_2 errorHandler = Callbacks.ON_ERROR;
        final CallbackObserver eventObserver = new CallbackObserver(eventCallback, errorHandler);
        filteredEvents.subscribe(eventObserver);
        subscriptions.add(eventObserver);
        final Stream onlineValues = presenter.statusSubject;
        final Stream laterStates = screenState.distinct().skipFirst();
        final Boolean initialState = Boolean.TRUE;
        // The second stream starts with TRUE and then takes the distinct screen states after the
        // first one. The combination can emit with the current online value at once, without
        // waiting for a screen change.
        final Stream onlineChanges = onlineValues.combine(Stream.concat(Stream.of(initialState), laterStates), false);
        final OfferCallback onlineCallback = new OfferCallback(this, 4);
        final CallbackObserver onlineObserver = new CallbackObserver(onlineCallback, errorHandler);
        onlineChanges.subscribe(onlineObserver);
        final MaybeValue pendingStatus = this.dataSource.pendingStatus();
        final MappingFunction statusMapper = new MappingFunction(17);
        // The pending status is a Maybe, so OfferCallback tag 5 receives at most one mapped value.
        final Disposable statusSubscription = Assembly.onMaybe(new MaybeTransform(pendingStatus, statusMapper, 0)).subscribe(new OfferCallback(this, 5), errorHandler, emptyAction);
        final DriverSession etaController = this.etaController;
        final app.state.BooleanStates navigationStates = ((NavigationState) etaController.navigationState).detailStates;
        final EtaMapper etaMapper = new EtaMapper(etaController);
        // ETA triggers come from two sources: navigation detail states mapped by EtaMapper, and
        // the controller's refreshes. distinct() drops consecutive repeats, so an unchanged value
        // does not reach OfferCallback tag 6 again.
        final Stream etaUpdates = Stream.merge(Assembly.onStream(new StreamTransform(navigationStates, etaMapper, 3)), (BooleanStates) etaController.refreshes).distinct();
        final MappingFunction etaFunction = new MappingFunction(16);
        final Stream mappedEta = Assembly.onStream(new StreamOperator(etaUpdates, etaFunction, 5));
        final OfferCallback etaCallback = new OfferCallback(this, 6);
        final CallbackObserver etaObserver = new CallbackObserver(etaCallback, errorHandler);
        mappedEta.subscribe(etaObserver);
        final Stream statusUpdates = this.dataSource.statusUpdates();
        final ActionRouter statusRouter = new ActionRouter(14);
        final Stream routedStatus = Assembly.onStream(new StreamTransform(statusUpdates, statusRouter, 3));
        final StatusFilter statusFilter = new StatusFilter(17);
        // Status updates are routed by ActionRouter and then narrowed by StatusFilter before
        // OfferCallback tag 7 sees them.
        final Stream filteredStatus = Assembly.onStream(new StreamTransform(routedStatus, statusFilter, 3));
        final OfferCallback statusCallback = new OfferCallback(this, 7);
        final CallbackObserver statusObserver = new CallbackObserver(statusCallback, errorHandler);
        filteredStatus.subscribe(statusObserver);
        // These four are registered together. The observers from the earlier pipelines were
        // already added individually, so every subscription made in onStart ends up in the same
        // container.
        subscriptions.addAll(onlineObserver, statusSubscription, etaObserver, statusObserver);
    }

    @Override
    public final boolean canGoBack() {
        // Back navigation is refused unconditionally on this screen.
        return false;
    }

    @Override
    public final void inject(final OfferComponent offerComponent) {
        RouterModule routerModule = offerComponent.routerModule;
        // router() is called twice, once for dialogRouter and once for router. Each result is
        // null-checked so a missing binding fails here rather than later.
        Router dialogRouter = routerModule.router();
        Checks.checkNotNull(dialogRouter);
        this.dialogRouter = dialogRouter;
        this.offerActions = (OfferActions) offerComponent.offerActions.get();
        Router router = routerModule.router();
        Checks.checkNotNull(router);
        this.router = router;
        final CoreModule coreModule = offerComponent.coreModule;
        final Session session = coreModule.session();
        Checks.checkNotNull(session);
        this.session = session;
        this.dataSource = offerComponent.statusAdapter();
        // A new DriverSession is built on every injection from the navigation state, the config
        // streams and the geo service.
        this.etaController = new DriverSession((NavigationState) offerComponent.navigationState.get(), (ConfigStreams) offerComponent.configStreams.get(), (GeoService) coreModule.geoService.get());
    }

    @Override
    public final boolean isOnlineNow() {
        final DriverStatus driverStatus = ((DriverOffer) this.offer).getDriverStatus();
        // Without a driver status the driver counts as offline.
        return driverStatus != null && driverStatus.online;
    }

    @Override
    public final void onOfferUpdated(final DriverOffer driverOffer) {
        super.onOfferUpdated(driverOffer);
        // A cancelled offer closes the screen only when closeOnCancel is set; otherwise the update
        // is left to super's handling.
        if (driverOffer.cancelled && this.closeOnCancel) {
            OfferReports.report(((DriverOffer) this.offer).getId(), false, 2);
            this.exitScreen();
        }
    }

    @Override
    public final void updateOfferState() {
        final TaggedRunnable expiryTask = this.expiryTask;
        final MainThreadHandler handler = this.handler;
        if (expiryTask != null) {
            handler.removeCallbacks(expiryTask);
            this.expiryTask = null;
        }
        final DriverOffer driverOffer = (DriverOffer) this.offer;
        final Long createdAt = driverOffer.getCreatedAt();
        final Long expiresAt = driverOffer.getExpiresAt();
        final boolean taken = driverOffer.isTaken();
        // Accepting needs both an untaken offer and a known expiry. Example: an untaken offer with
        // no expiresAt gives acceptable false, so the sound is stopped.
        final boolean acceptable = !taken && expiresAt != null;
        final boolean takenNow = driverOffer.isTaken();
        final boolean inAcceptWindow = driverOffer.canAccept(this.session.now());
        final boolean showAccept = inAcceptWindow && !this.offerAccepted;
        // Example: inside the accept window, not accepted, but already taken, this gives
        // showAccept true, showAcceptActive false and showExpired false.
        final boolean showAcceptActive = inAcceptWindow && !this.offerAccepted && !takenNow;
        final boolean showExpired = !inAcceptWindow && !this.offerAccepted;
        final OfferAcceptState acceptState = new OfferAcceptState(expiresAt, createdAt, acceptable, showAccept, showAcceptActive, showExpired, !takenNow, this.offerAccepted);
        final EstimationCommand payloadEvent19 = new EstimationCommand(EstimationEvent.UPDATE_OFFER_ACCEPT_STATE, acceptState);
        this.dispatch(OfferEvent.CUSTOM, payloadEvent19);
        if (acceptable && !this.offerAccepted) {
            this.dispatchCommand(OfferEvent.PLAY_SOUND);
        }
        else {
            this.dispatch(OfferEvent.STOP_SOUND, Boolean.FALSE);
        }
        // Refresh the state again once the offer expires.
        if (expiresAt != null) {
            // Example: with expiresAt 30000 ms after now, the task is posted to run 30000 ms
            // later. A negative remaining time posts nothing, so an expired offer is not refreshed
            // again.
            final long remaining = expiresAt - this.session.now();
            if (remaining >= 0L) {
                handler.postDelayed(this.expiryTask = new TaggedRunnable(this, 3), remaining);
            }
        }
    }

    @Override
    public final void publishOfferInfo() {
        // Dispatch order is measurement, offer info, map refresh, estimation info, pickup update
        // and then the ETA label.
        this.dispatch(OfferEvent.SET_MEASUREMENT, this.measurement);
        final OfferEvent offerInfoCommand = OfferEvent.SET_OFFER_INFO;
        final Offer offer = this.offer;
        this.dispatch(offerInfoCommand, offer);
        this.mapController.refresh();
        this.sendEstimationInfo((DriverOffer) offer);
        final GeoLocation pickupPoint = this.pickupPoint;
        // The pickup update is only sent once a pickup point is known.
        if (pickupPoint != null) {
            final PickupPlace pickup = ((DriverOffer) offer).getPickup();
            final Logger2 logger = GeoUtils.logger;
            String addressText = null;
            Object place = null;
            if (pickup != null) {
                final GeoLocation location = pickup.location;
                final Address address = pickup.address;
                if (address != null) {
                    addressText = address.formatted;
                    place = addressText;
                }
                final RoutePoint point = GeoUtils.toRoutePoint(location);
                final PlaceInfo placeInfo = new PlaceInfo();
                placeInfo.position = point;
                placeInfo.address = addressText;
                // Whenever a pickup exists, place ends up as a PlaceInfo that carries the
                // formatted address, or null when there is no address. place is null only when the
                // offer has no pickup.
                place = placeInfo;
            }
            final PickupUpdate pickupUpdate = new PickupUpdate(pickupPoint, place);
            this.eventSubject.onNext(pickupUpdate);
        }
        this.updateEtaLabel();
    }

    public final void setupEta(final Long eta) {
        // Only the logged event name depends on autoEta; the request sent afterwards is the same.
        if (this.autoEta) {
            boolean analyticsEnabled = AnalyticsConfig.enabled;
            EventLogger.log("Driver_ETASetupAuto_Set");
        }
        else {
            boolean analyticsEnabled = AnalyticsConfig.enabled;
            EventLogger.log("Driver_ETASetup_Set");
        }
        final OfferActions offerActions = this.offerActions;
        final DriverOffer driverOffer = (DriverOffer) this.offer;
        // Unboxing here throws NullPointerException for a null ETA.
        final long longValue = eta;
        final OfferRepository repository = offerActions.repository;
        final ChatId offerId = driverOffer.getId();
        final OfferApi api = repository.api;
        final SetEtaRequest request = new SetEtaRequest(api, offerId, longValue);
        // The request runs as a completable whose subscription is held in subscriptions.
        final Disposable[] requestSubscriptions = {Assembly.onJob(new ActionCompletable(request, 0)).subscribe()};
        this.subscriptions.addAll(requestSubscriptions);
    }

    public final void updateEtaLabel() {
        final Long eta = ((DriverOffer) this.offer).getEta();
        GeoLocation markerLocation = null;
        final String label;
        // The label is only built for an ETA above 100. Example: an ETA of 100 or none leaves the
        // label null.
        if (eta != null && eta > 100L) {
            final UnitSystem unitSystem = this.preferences.unitSystem;
            label = this.formatters.forUnits(unitSystem).format(eta.longValue(), true);
        }
        else {
            label = null;
        }
        final OfferMapController mapController = this.mapController;
        mapController.etaLabel = label;
        final DriverMarker marker = mapController.driverMarker;
        final RouteOverlay routeOverlay = mapController.routeOverlay;
        final boolean empty = routeOverlay.points.isEmpty();
        // Stops from the route source give the first stop, which is the fallback position when no
        // route is drawn.
        final ArrayList stops = ((RouteProvider) mapController.routeSource).stops();
        GeoLocation firstStop;
        if (TextUtils2.hasItems(stops)) {
            firstStop = (GeoLocation) stops.get(0);
        }
        else {
            firstStop = null;
        }
        // The marker shows the label at the route's last point, or at the first stop when there is no route.
        if (TextUtils2.hasText(mapController.etaLabel) && (!empty || firstStop != null)) {
            final ArrayList points = routeOverlay.points;
            if (!empty) {
                final RoutePoint lastPoint = (RoutePoint) points.get(points.size() - 1);
                final Logger2 logger = GeoUtils.logger;
                final long currentTimeMillis = System.currentTimeMillis();
                if (lastPoint != null) {
                    // The marker position is built from the last route point, stamped with the
                    // current time, FUSED as its provider and zero accuracy.
                    markerLocation = new GeoLocation(lastPoint.latitude, lastPoint.longitude, Long.valueOf(currentTimeMillis));
                    markerLocation.provider = LocationSource.FUSED;
                    markerLocation.accuracy = 0.0F;
                }
                // With a route present the route end replaces the first stop; if that last point
                // is null the marker location is null.
                firstStop = markerLocation;
            }
            marker.setLocation(firstStop);
            final String currentLabel = mapController.etaLabel;
            // The label is only written when it changed, and the binding is refreshed only when
            // its text differs, which avoids needless redraws.
            if (!Objects.equals(marker.label, currentLabel)) {
                marker.label = currentLabel;
                final LabelBinding labelBinding = marker.labelBinding;
                if (labelBinding != null && !Objects.equals((String) labelBinding.text, currentLabel)) {
                    labelBinding.text = currentLabel;
                    ((LabelView) labelBinding.view).text = currentLabel;
                    labelBinding.refresh();
                }
            }
            marker.setVisible(true);
            return;
        }
        marker.setVisible(false);
    }

    public final void sendEstimationInfo(final DriverOffer driverOffer) {
        // destinationPoint is passed as it is and may be null; eta and distance come straight from
        // the offer.
        final EstimationInfo estimationInfo = new EstimationInfo(driverOffer.getEta(), driverOffer.getDistance(), this.destinationPoint);
        final EstimationCommand payloadEvent19 = new EstimationCommand(EstimationEvent.SET_ESTIMATION_INFO, estimationInfo);
        this.dispatch(OfferEvent.CUSTOM, payloadEvent19);
    }

    @Override
    public final ScreenController createController(final UiArgs args) {
        // The controller is resolved from the component's incomingOffer provider rather than built
        // from args.
        return (ScreenController) ((InstanceProvider) this.component.controllers.incomingOffer).get();
    }
}
