/*
 * Runs a see-later offer screen: it publishes offer info and accept state, and plays the alert
 * sound only the first time the offer is shown. The constructor marks the offer as alerted and
 * remembers whether it already was, so later screens for the same offer skip the sound logic.
 * updateOfferState arms soundTimeout for the remaining sound time. onStart hands
 * subscriptionRegistry to a KeyedConsumer in the offer-state pipeline, and onDetach disposes every
 * Disposable held in that registry's map and cancels soundTimeout.
 */
package driver.offer;

import util.Checks;

import events.SeeLaterAcceptState;
import events.SeeLaterCommand;
import events.SeeLaterEvent;
import app.commands.OfferEvent;

import app.driver.core.DriverSessionPresenter;

import app.presenter.ActionFactory;
import app.presenter.CallbackAdapter;

import app.ui.TaggedRunnable;

import commonutil.Session;

import app.commands.TimezoneEvent;

import actions.KeyedConsumer;

import app.dispatch6.C_2;

import input.InputType;
import app.ui.event.OfferDecisionAction;
import app.ui.event.OfferDecisionEvent;

import java.util.Collection;
import java.util.HashMap;

import inject.InstanceProvider;

import app.core.AppContext;

import offers.DriverOffer;

import ui.UiArgs;
import common.BaseEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import routing.Router;

import app.rx.core.Stream;

import app.rx.plugins.Assembly;
import hooks.OfferStreams;

import streamops.StreamOperator;

import app.rx.internal.Callbacks;

import app.rx.observers.CallbackObserver;

import di.OfferComponent;

import modules.RouterModule;

import offeractions.OfferActions;

import threading.MainThreadHandler;

import mapview.OfferMapController;

import controllers.ScreenController;

import app.http.HttpRequestParser;

public final class SeeLaterOfferFragment extends OfferFragment {
    /**
     * Captured before the constructor sets the offer's alerted flag, so it reflects whether an
     * earlier screen had already alerted.
     */
    public final boolean alreadyAlerted;
    public final HttpRequestParser subscriptionRegistry;
    public final Session clock;
    /**
     * A single instance is reused so that removeCallbacks can always cancel the one that was
     * posted.
     */
    public final TaggedRunnable soundTimeout;

    public SeeLaterOfferFragment(AppContext host, DriverOffer driverOffer, boolean compactButton) {
        super(host, driverOffer);
        HttpRequestParser registry = new HttpRequestParser(2);
        registry.methods = new HashMap<>();
        this.subscriptionRegistry = registry;
        this.soundTimeout = new TaggedRunnable(this, 4);
        this.clock = this.sessionPresenter().clock;
        this.alreadyAlerted = driverOffer.alerted;
        if (!this.alreadyAlerted) {
            driverOffer.alerted = true;
        }
        this.actionFactory = new ActionFactory(22);
        // Example: compactButton true sends false, so the see-later action is not shown as a full
        // button.
        Boolean showAsFullButton = !compactButton;
        this.dispatch(OfferEvent.CUSTOM, new SeeLaterEvent(SeeLaterCommand.SHOW_SEE_LATER_AS_FULL_BUTTON, showAsFullButton));
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        if (event.action != InputType.CUSTOM) {
            super.handleEvent(event);
            return;
        }
        // The ordinal of OfferDecisionAction selects the branch, and other ordinals are ignored.
        // Reordering that enum changes the mapping.
        switch (((OfferDecisionAction) ((OfferDecisionEvent) event.payload).action).ordinal()) {
            case 2: {
                this.complete();
                return;
            }
            case 1: {
                this.offerActions.dismiss((DriverOffer) this.offer);
                this.complete();
                return;
            }
            case 0: {
                this.exitScreen();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.handler.removeCallbacks(this.soundTimeout);
        final HashMap entries = this.subscriptionRegistry.methods;
        // Each registered subscription is disposed, then the map is cleared so a later detach does
        // not dispose them again.
        for (Disposable subscription : (Collection<Disposable>) entries.values()) {
            subscription.dispose();
        }
        entries.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.updateOfferState();
        this.setupMap();
        // Besides the field, this dispatches ALLOW_EXIT so the UI matches.
        this.setExitAllowed(true);
        final DriverSessionPresenter presenter = this.sessionPresenter();
        final DriverOffer driverOffer = (DriverOffer) this.offer;
        // The visibility input is a constant TRUE, so the offer-state stream is gated as if the
        // screen were always visible.
        final Stream offerState = OfferStreams.whileVisible(presenter, driverOffer, Stream.of(Boolean.TRUE));
        final CallbackAdapter callbackAdapter = new CallbackAdapter(this, 11);
        final HttpRequestParser registry = this.subscriptionRegistry;
        final KeyedConsumer keyedConsumer = new KeyedConsumer(13, registry, callbackAdapter);
        final Stream keyedState = Assembly.onStream(new StreamOperator(offerState, keyedConsumer, 4));
        final C_2 errorHandler = Callbacks.ON_ERROR;
        keyedState.subscribe(new CallbackObserver(callbackAdapter, errorHandler));
    }

    @Override
    public final void onConfigChanged(final TimezoneEvent change) {
        super.onConfigChanged(change);
        // Only a TIMEZONE change republishes the offer info; other changes are left to super.
        if (change == TimezoneEvent.TIMEZONE) {
            this.publishOfferInfo();
        }
    }

    @Override
    public final void inject(final OfferComponent offerComponent) {
        RouterModule routerModule = offerComponent.routerModule;
        Router dialogRouter = routerModule.router();
        Checks.checkNotNull(dialogRouter);
        this.dialogRouter = dialogRouter;
        this.offerActions = (OfferActions) offerComponent.offerActions.get();
        Router router = routerModule.router();
        Checks.checkNotNull(router);
        this.router = router;
        final Session session = offerComponent.coreModule.session();
        Checks.checkNotNull(session);
        this.session = session;
    }

    @Override
    public final void setExitAllowed(final boolean allowed) {
        this.exitAllowed = allowed;
        this.dispatch(OfferEvent.CUSTOM, new SeeLaterEvent(SeeLaterCommand.ALLOW_EXIT, allowed));
    }

    @Override
    public final void updateOfferState() {
        final MainThreadHandler handler = this.handler;
        final TaggedRunnable soundTimeout = this.soundTimeout;
        // Any earlier timeout is cancelled first, so each call leaves at most one pending.
        handler.removeCallbacks(soundTimeout);
        final DriverOffer driverOffer = (DriverOffer) this.offer;
        final Long createdAt = driverOffer.getCreatedAt();
        final Long expiresAt = driverOffer.getExpiresAt();
        final boolean acceptable = !driverOffer.isTaken() && expiresAt != null;
        final Session clock = this.clock;
        final long now = clock.now();
        final SeeLaterAcceptState acceptState = new SeeLaterAcceptState(expiresAt, createdAt, acceptable);
        this.dispatch(OfferEvent.CUSTOM, new SeeLaterEvent(SeeLaterCommand.UPDATE_OFFER_ACCEPT_STATE, acceptState));
        // The accept state is always dispatched, but an offer that was already alerted never
        // starts or stops the sound here.
        if (this.alreadyAlerted) {
            return;
        }
        final OfferEvent stopSound = OfferEvent.STOP_SOUND;
        final OfferEvent playSound = OfferEvent.PLAY_SOUND;
        if (expiresAt != null) {
            final long remaining = expiresAt - clock.now();
            // Example: with 20000 ms left, the timeout is posted 20000 ms out and the sound plays.
            // At 0 or less the sound is stopped.
            if (remaining > 0L) {
                handler.postDelayed(soundTimeout, remaining);
                this.dispatchCommand(playSound);
            }
            else {
                this.dispatch(stopSound, Boolean.FALSE);
            }
            return;
        }
        // Without an expiry time the sound plays for 15 seconds after the offer was created.
        final long remaining = (createdAt != null) ? (15000L - (now - createdAt)) : 0L;
        if (remaining > 0L) {
            handler.postDelayed(soundTimeout, remaining);
            this.dispatchCommand(playSound);
            return;
        }
        this.dispatch(stopSound, Boolean.FALSE);
    }

    @Override
    public final void publishOfferInfo() {
        this.dispatch(OfferEvent.SET_MEASUREMENT, this.measurement);
        this.dispatch(OfferEvent.SET_OFFER_INFO, this.offer);
        final OfferMapController mapController = this.mapController;
        mapController.refresh();
        // After the refresh the map switches zoom mode and fits itself to its bounds.
        mapController.setZoomMode(3);
        mapController.fitToBounds(true, true);
    }

    @Override
    public final ScreenController createController(final UiArgs args) {
        // The controller is resolved from the component's seeLater provider rather than built from
        // args.
        return (ScreenController) ((InstanceProvider) this.component.controllers.seeLater).get();
    }
}
