package app.driver.core;

import api.OfferApi;
import app.dispatch8.NodeHost;
import app.model2.ConnectionMode;
import app.model2.DriverStatus;
import app.model2.OfferMessage;
import app.presenter.BasePresenter;
import di.OfferComponent;
import driver.DriverSession;
import driver.offer.IncomingOfferFragment;
import driver.offer.OfferFragment;
import events.MessageEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.LinkedHashMap;
import java.util.Map;
import model.Address;
import model.GeoLocation;
import model.PickupPlace;
import offers.DriverOffer;
import payments.ChatId;

/**
 * The offers the server makes the driver (918), shown one at a time from the screen of the
 * presenter given (an InstantOfferNode): each change runs the session's OfferTracker over the offers
 * held (apply picks the one to show, accept shows it or has it replace the one on screen), and each
 * offer the tracker asks for opens its screen through the app's node host (TaskSupplier 4 builds the
 * IncomingOfferFragment, injected with the offer screens' component, ActionConsumer 0 opens
 * DriverInstantOfferActivity; a preorder's is the SeeLaterOfferFragment on DriverPreorderOfferActivity).
 * An offer the server takes back closes its screen; one it sends again (the driver's ETA kept,
 * another driver took it) shows as it is now. An instant offer's screen left without declining,
 * while its offer stands and the driver is online, takes the offer (take: the screen waits for the
 * server's answer); a preorder's screen closed so took it, and the accept goes to the server
 * (OfferApi.accept). A preorder's screen left without a decision (Later, or back) keeps the
 * preorder among the driver's preorder offers, the scheduled jobs' offers.
 */
public final class OfferQueue {
    public final BasePresenter presenter;
    public final DriverSession tracker;
    public final OfferTracker offerTracker;
    public final OfferComponent component;
    public final OfferApi api;
    /** The driver's status, whose results tell how a change (an accept among them) ended. */
    public final driverstatus.StatusRepository status;
    /** The offers the server made and has not taken back, by their order's id. */
    public final Map<ChatId, DriverOffer> offers = new LinkedHashMap<>();

    public OfferQueue(BasePresenter presenter, driverstatus.StatusRepository status) {
        this.presenter = presenter;
        this.status = status;
        this.tracker = presenter.lifecycle;
        this.offerTracker = new OfferTracker(tracker);
        this.api = new OfferApi(new api.Api.Client((transport.RequestChannel) presenter.context.app));
        routing.Router router = (routing.Router) presenter.context.router;
        app.repository.Repository repository = new app.repository.Repository(new app.store.DataStore(new app.messages.MessageHub()));
        java.util.function.Supplier<Object> config = () -> presenter.context.config.get();
        OfferComponent.Controllers controllers = new OfferComponent.Controllers(
                () -> new controllers.IncomingOfferController((app.config.Config) config.get(), false), () -> new controllers.IncomingOfferController((app.config.Config) config.get(), true));
        this.component = new OfferComponent(new modules.RouterModule(router),
                new core.CoreModule(presenter.session().clock, () -> ((app.config.Config) config.get()).getErrorLogger()),
                () -> new offeractions.OfferActions(new navigation.OfferRepository(api)),
                () -> new app.streams.NavigationState(repository),
                () -> new app.streams.ConfigStreams(repository, new app.reset.ResetNotifier()),
                controllers, new app.presenter.TaggedAdapter(status, 0));
    }

    /** Follows the session's offers until disposed; the offer screens open from the app's node host. */
    public Disposable start() {
        tracker.holder = NodeHost.app();
        CompositeDisposable subscriptions = new CompositeDisposable();
        subscriptions.add(Observable.wrap(presenter.session().instantOfferSubject)
                .subscribe(event -> received((OfferMessage) ((MessageEvent) event).message)));
        subscriptions.add(tracker.offerRequests.subscribe(request -> show((DriverOffer) request.getFirst(), request.getSecond())));
        return subscriptions;
    }

    /**
     * A new offer is held; one taken back leaves, and its screen (told through the offer's listeners)
     * closes; one held that the server sends again is updated, and the screen showing it shows it again.
     */
    public void received(OfferMessage message) {
        DriverOffer held = offers.get(message.orderId);
        if (held != null && !message.withdrawn) {
            held.eta = message.eta;
            held.distance = message.distance;
            held.taken = message.taken;
            if (tracker.current != null && ((pairs.ViewHolderAction) tracker.current).item == held) {
                ((OfferFragment) ((pairs.ViewHolderAction) tracker.current).view).onOfferUpdated(held);
            }
            return;
        }
        if (message.withdrawn) {
            DriverOffer offer = offers.remove(message.orderId);
            if (offer != null) {
                offer.cancelled = true;
                for (Object listener : new java.util.ArrayList<Object>(offer.listeners)) {
                    ((driver.offer.StateListener) listener).accept(offer);
                }
            }
        } else {
            DriverOffer offer = new DriverOffer(true, message.orderId, message.createdAt, message.expiresAt);
            offer.driverStatus = new account.DriverStatus(presenter.session().connectionMode == DriverStatus.ONLINE);
            offer.pickup = new PickupPlace(new GeoLocation(message.pickupLatitude, message.pickupLongitude, null), new Address(message.pickup));
            offer.dropoff = message.dropoff;
            offer.rider = message.rider;
            offer.price = message.price == null ? null : new payments.Money(message.price, message.currency);
            offer.eta = message.eta;
            offer.distance = message.distance;
            offer.scheduledAt = message.scheduledAt;
            offers.put(message.orderId, offer);
        }
        update();
    }

    /** The tracker picks the offer to show among those held and shows it. */
    public void update() {
        offerTracker.accept(offerTracker.apply(offers.values()));
    }

    /** Opens the offer's screen (sliding in sideways when it replaces another); once it closes, the next offer is picked. */
    public void show(DriverOffer offer, boolean replace) {
        java.util.function.Consumer opener = offer.scheduledAt == null ? new ActionConsumer(0, tracker, replace)
                : code -> ((screens.ScreenNavigator) presenter.context.router).open(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class, (Integer) code,
                        replace ? navigation.Transition.LEFT_TO_RIGHT : navigation.Transition.RIGHT_TO_LEFT);
        NodeHost.app().open(() -> {
            OfferFragment screen;
            if (offer.scheduledAt == null) {
                OfferFragment incoming = (OfferFragment) new app.money.TaskSupplier(4, tracker, offer).get();
                incoming.take = () -> take(incoming, offer);
                screen = incoming;
            } else {
                // A preorder's screen, held as the offer on screen as the incoming one is.
                screen = new driver.offer.SeeLaterOfferFragment(presenter.context, offer, false);
                tracker.current = new pairs.ViewHolderAction(offer, screen);
            }
            screen.component = component;
            screen.closeOnCancel = true;
            screen.inject(component);
            return screen;
        }, opener).subscribe(node -> closed((OfferFragment) node, offer));
    }

    /**
     * An instant offer's screen left without declining, while its offer stands on screen (not
     * replaced or taken by another driver) and the driver is online, takes the offer: the accept goes
     * to the server and its answer tells how it ended (the trip, or a refusal named by the ApiError's
     * code, an OrderActionResult.Result: no credit, a subscription being switched; any other is a
     * failed update). A refusal is also told as how the status change ended (the status results),
     * which the offer's screen shows. Empty when the offer is not taken.
     */
    public io.reactivex.rxjava3.core.Maybe<app.model2.OrderActionResult.Result> take(OfferFragment screen, DriverOffer offer) {
        if (tracker.current == null || ((pairs.ViewHolderAction) tracker.current).view != screen || !stands(offer)) {
            return io.reactivex.rxjava3.core.Maybe.empty();
        }
        return api.accept(offer.getOrderId())
                .map(answer -> !(answer instanceof payments.ApiError) ? app.model2.OrderActionResult.Result.DONE
                        : java.util.Arrays.stream(app.model2.OrderActionResult.Result.values()).filter(result -> result.name().equals(((payments.ApiError) answer).code))
                                .findFirst().orElse(app.model2.OrderActionResult.Result.STATUS_UPDATE_FAILED))
                .onErrorReturnItem(app.model2.OrderActionResult.Result.STATUS_UPDATE_FAILED)
                .doOnSuccess(result -> status.results.onNext(java.util.Collections.singletonList(new app.model2.OrderActionResult(result))))
                .toMaybe();
    }

    /** The offer stands: not taken back, nor taken by another driver, nor expired, and the driver is online. */
    private boolean stands(DriverOffer offer) {
        return !offer.cancelled && !offer.isTaken() && !offer.isExpired(presenter.session().clock.now())
                && presenter.session().connectionMode == DriverStatus.ONLINE;
    }

    /**
     * A preorder's screen that closed without declining, while its offer stands on screen (not
     * replaced) and the driver is online, took the offer; one left without a decision is kept for
     * later. An instant offer's screen took its offer before it closed (take).
     */
    public void closed(OfferFragment screen, DriverOffer offer) {
        if (tracker.current == null || ((pairs.ViewHolderAction) tracker.current).view != screen) {
            // Replaced: the offer that replaced it is on its way.
            return;
        }
        tracker.current = null;
        boolean taken = offer.scheduledAt != null && !screen.success && stands(offer);
        if (screen.success || taken) {
            offers.remove(offer.getOrderId());
        }
        if (taken) {
            presenter.disposables.c(api.accept(offer.getOrderId()).subscribe(answer -> { }, error -> presenter.logger.warn("The offer was not taken: " + error)));
        }
        if (offer.scheduledAt != null && screen.success && !offer.dismissed && !offer.cancelled) {
            keep(offer);
        }
        update();
    }

    /** A preorder seen later is kept among the preorder offers, its screen to open again and take it until it is due. */
    private void keep(DriverOffer seen) {
        long now = presenter.session().clock.now();
        DriverOffer kept = new DriverOffer(true, seen.id, now, seen.scheduledAt);
        kept.pickup = seen.pickup;
        kept.dropoff = seen.dropoff;
        kept.rider = seen.rider;
        kept.price = seen.price;
        kept.scheduledAt = seen.scheduledAt;
        kept.alerted = true;
        app.jobs.Offer job = new app.jobs.Offer(seen.id, app.model2.OrderStatus.SEARCH, seen.scheduledAt, null, streams.TripOrders.place(seen.pickup.address.formatted),
                streams.TripOrders.place(seen.dropoff), 2, seen.pickup.address.formatted + ", " + seen.dropoff, now, null, null);
        job.seen = kept;
        job.screens = component;
        ((app.preorder.PreorderService) presenter.session().vehicleStream.preorderServiceProvider.get()).keep(job);
    }
}
