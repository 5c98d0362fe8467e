/*
 * Twelve of this class's Object fields, log through secondaryBinder, hold different kinds of value
 * depending on the constructor used. With services in them, they feed the payment chains. With
 * corner, size and edge parts in them, toPaymentModel copies them into a ShapeModel.
 * loadPaymentOptions turns the input's entries into the first option that is loaded, matches the
 * location and passes a presence check. requestToken may attach a card code to the selected card
 * before two token stages, and payByFawry and payByPix convert the amount, send a request for
 * their method and map the reply twice.
 */
package app.core;

import app.binding.Binder;
import app.booking.PickupGroup;
import app.cards.PaymentCard;
import app.cards.PaymentMethodInput;
import app.cards.PaymentOptions;
import app.checkout.CheckoutFlow;
import app.config.ConfigStore;
import app.convert.Converters;
import app.dispatch3.CardIdMatcher;
import app.events.EventHub;
import app.filters.PresenceCheck;
import app.functions.OptionLoader;
import app.handlers.TokenHandler;
import app.hooks.CornerTreatment;
import app.inject.CardCodeFunction;
import app.inject.DependencyFactory;
import app.logging.Logger;
import app.mappers.LocationMatcher;
import app.model2.PaymentMethod;
import app.model2.PaymentValue;
import app.provision.ServiceProvider;
import app.reactive.AsyncResult;
import app.reactive.AsyncStream;
import app.reactive.internal.StreamFilter;
import app.reactive.observable.StreamTransform;
import app.reactive.single.ResultChain;
import app.selection.SelectedOption;
import app.shape.AbsoluteSize;
import app.shape.CornerSize;
import app.shape.EdgeTreatment;
import app.shape.RoundedCorner;
import app.shape.ShapeModel;
import app.steps.TokenStep;
import app.storage.StorageClient;
import app.tasks.TaskConfig;
import app.tasks.TaskGroup;
import app.tasks.TaskMonitor;
import app.tasks.TaskPlanner;
import app.tasks.TaskQueue;
import app.tasks.TaskRegistry;
import app.tasks.TaskRunner;
import app.tasks.TaskStore;
import app.tasks.TaskTracker;

import payments.ChatId;
import payments.LocationRequest;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class PaymentGateway {

    /**
     * Each constructor fills the twelve fields from here to secondaryBinder differently: the
     * eleven-argument one stores a logger and its dependencies, the no-argument one stores shape
     * parts, the thirteen-argument one stores task and card services, and the int one leaves them
     * null.
     */
    public Object log;
    public Object paymentMethodLoader;
    public Object addressDao;
    public Object contactsSyncer;
    public Object creditCardManager;
    public Object currencyDecimalPlacesCache;
    public Object paymentRequestSender;
    public Object apiProvider;
    public Object currentTimeProvider;
    public Object requestSchedulerFactory;
    public Object secondaryFactory;
    public Object secondaryBinder;
    public Object balanceStore;
    public Object sessions;
    /** The session manager whose current session's cards a card lookup reads. */
    public Object session;
    public Object ledger;
    public Object limitPolicy;
    /** What a payment query reads: the wallets' balance source, the gateway of stored wallets and its balance source. */
    public Object holder;
    public Object parent;
    public Object storeHolder;

    /**
     * Stores each argument in the field of the same name, but log comes from Logger.getLogger for
     * this class rather than from an argument; the fields are typed Object, so the later casts
     * decide which methods work with these contents.
     */
    public PaymentGateway(Set paymentMethodLoader,
                          ConfigStore addressDao,
                          PaymentGateway contactsSyncer,
                          DependencyFactory creditCardManager,
                          ServiceProvider currencyDecimalPlacesCache,
                          Binder paymentRequestSender,
                          Binder apiProvider,
                          ServiceProvider currentTimeProvider,
                          DependencyFactory requestSchedulerFactory,
                          DependencyFactory secondaryFactory,
                          Binder secondaryBinder) {
        this.log = Logger.getLogger(PaymentGateway.class);
        this.paymentMethodLoader = paymentMethodLoader;
        this.addressDao = addressDao;
        this.contactsSyncer = contactsSyncer;
        this.creditCardManager = creditCardManager;
        this.currencyDecimalPlacesCache = currencyDecimalPlacesCache;
        this.paymentRequestSender = paymentRequestSender;
        this.apiProvider = apiProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.requestSchedulerFactory = requestSchedulerFactory;
        this.secondaryFactory = secondaryFactory;
        this.secondaryBinder = secondaryBinder;
    }

    /**
     * Returns the first card in iteration order whose id equals cardId, or an empty Optional when
     * cardId is null or nothing matches; with card ids A, B, B and cardId B, the first B card is
     * returned. Every element must be a PaymentCard, since each is cast as it is read.
     */
    public static Optional findCardById(ChatId cardId, Collection cards) {

        // Checked before the loop so a null id returns empty without reading cards, and so equals
        // below is never called on null.
        if (cardId == null) {
            return Optional.empty();
        }

        for (PaymentCard card : (Collection<PaymentCard>) cards) {
            ChatId id = card.id;
            ChatId defaultId = ChatId.DEFAULT;

            // Equality is tested from cardId's side, so a card whose id is null does not match,
            // given the usual equals contract for a null argument.
            if (cardId.equals(id)) {

                return Optional.of(card);
            }
        }
        return Optional.empty();
    }

    /**
     * Copies the twelve fields in order: the first four as corner treatments, the next four as
     * corner sizes and the last four as edges, the same grouping the no-argument constructor uses.
     * A non-null field of another type makes its cast throw ClassCastException; null fields pass
     * through as null.
     */
    public ShapeModel toPaymentModel() {

        ShapeModel model = new ShapeModel(0);
        model.topLeftCorner = (CornerTreatment) log;
        model.topRightCorner = (CornerTreatment) paymentMethodLoader;
        model.bottomRightCorner = (CornerTreatment) addressDao;
        model.bottomLeftCorner = (CornerTreatment) contactsSyncer;
        model.topLeftCornerSize = (CornerSize) creditCardManager;
        model.topRightCornerSize = (CornerSize) currencyDecimalPlacesCache;
        model.bottomRightCornerSize = (CornerSize) paymentRequestSender;
        model.bottomLeftCornerSize = (CornerSize) apiProvider;
        model.topEdge = (EdgeTreatment) currentTimeProvider;
        model.rightEdge = (EdgeTreatment) requestSchedulerFactory;
        model.bottomEdge = (EdgeTreatment) secondaryFactory;
        model.leftEdge = (EdgeTreatment) secondaryBinder;
        return model;
    }

    /**
     * Completes with the first value that comes out of the three stages, or with Optional.empty()
     * when none does, for example when the input has no entries or no loaded entry matches the
     * location request.
     */
    public AsyncResult loadPaymentOptions(
            PaymentMethodInput paymentMethodInput,
            LocationRequest locationRequest,
            PickupGroup pickupGroup) {

        AsyncStream entries = AsyncStream.from(paymentMethodInput.entries);
        OptionLoader optionLoader = new OptionLoader(this, pickupGroup, paymentMethodInput, 6);
        // Each stage wraps the previous stream and goes through CornerTreatment.onStreamAssembly
        // before the next stage is built on it.
        AsyncStream loaded = CornerTreatment.onStreamAssembly(new StreamTransform(entries, optionLoader, 0));
        LocationMatcher locationMatcher = new LocationMatcher(locationRequest, 15);
        // StreamFilter keeps only the loaded items that LocationMatcher accepts for this location
        // request.
        AsyncStream matching = CornerTreatment.onStreamAssembly(new StreamFilter(0, loaded, locationMatcher));
        PresenceCheck presenceCheck = new PresenceCheck(24);
        return CornerTreatment.onStreamAssembly(new StreamTransform(matching, presenceCheck, 1))
                .firstOrDefault(Optional.empty());
    }

    /**
     * Both branches feed the same tail: with no cvv the first stage is an immediate empty
     * Optional; with one, the selected card is loaded, matched by id and given the code. Either
     * way TokenHandler and then TokenStep are chained after it, and both are built with cardId,
     * not the selected id.
     */
    public AsyncResult requestToken(
            ChatId cardId,
            PickupGroup pickupGroup,
            LocationRequest locationRequest,
            String cvv) {

        // This cast and the one on the next line run before the cvv check, so addressDao must hold
        // a CardStore (the thirteen-argument constructor puts one there) and the group's selection
        // must be a SelectedOption even when cvv is null.
        CardStore cardStore = (CardStore) addressDao;
        ChatId selectedId = (ChatId) ((SelectedOption) pickupGroup.selection).cardId;
        AsyncResult result;
        if (cvv == null) {
            result = AsyncResult.just(Optional.empty());
        } else {
            // Loads by the id taken from the group's selection, not by the cardId argument, and
            // reduces the stream to a single result.
            AsyncResult cards = cardStore.load(Collections.singletonList(selectedId)).firstOrError();
            CardIdMatcher cardIdMatcher = new CardIdMatcher(selectedId, 1);
            AsyncResult matched = CornerTreatment.onResultAssembly(new ResultChain(cards, cardIdMatcher, 1));
            // The cvv and the card store go to CardCodeFunction, which is chained onto the matched
            // card.
            CardCodeFunction cardCodeFunction = new CardCodeFunction(cvv, 24, cardStore);
            result = CornerTreatment.onResultAssembly(new ResultChain(matched, cardCodeFunction, 1));
        }
        // The order matters: TokenStep receives TokenHandler's output, and TokenHandler receives
        // the card-code result or the empty Optional.
        TokenHandler tokenHandler = new TokenHandler(this, cardId, pickupGroup, locationRequest, 2);
        AsyncResult handled = CornerTreatment.onResultAssembly(new ResultChain(result, tokenHandler, 0));
        TokenStep tokenStep = new TokenStep(this, cardId, pickupGroup, locationRequest, cvv, 2);
        return CornerTreatment.onResultAssembly(new ResultChain(handled, tokenStep, 0));
    }

    /**
     * Requests a BY_FAWRY payment for the location request's amount, then maps the reply with
     * PaymentResponseMapper and its output with PaymentResultMapper, which also gets the upfront
     * provider id and the request.
     */
    public AsyncResult payByFawry(
            ChatId upfrontProviderId,
            PaymentOptions paymentOptions,
            LocationRequest locationRequest) {

        PaymentValue value = Converters.convert(locationRequest.amount);
        // A null conversion throws NullPointerException here, before any request is made.
        Objects.requireNonNull(value);
        AsyncResult requested = paymentOptions.request(PaymentMethod.BY_FAWRY, value);
        PaymentResponseMapper responseMapper = new PaymentResponseMapper(this, 3);
        AsyncResult mapped = CornerTreatment.onResultAssembly(new ResultChain(requested, responseMapper, 0));
        PaymentResultMapper resultMapper = new PaymentResultMapper(this, upfrontProviderId, locationRequest, 6);
        return CornerTreatment.onResultAssembly(new ResultChain(mapped, resultMapper, 0));
    }

    /**
     * Same chain as payByFawry, except that it requests PaymentMethod.BY_PIX and passes different
     * int arguments to the two mappers.
     */
    public AsyncResult payByPix(
            ChatId upfrontProviderId,
            PaymentOptions paymentOptions,
            LocationRequest locationRequest) {

        PaymentValue value = Converters.convert(locationRequest.amount);
        Objects.requireNonNull(value);
        AsyncResult requested = paymentOptions.request(PaymentMethod.BY_PIX, value);
        PaymentResponseMapper responseMapper = new PaymentResponseMapper(this, 1);
        AsyncResult mapped = CornerTreatment.onResultAssembly(new ResultChain(requested, responseMapper, 0));
        PaymentResultMapper resultMapper = new PaymentResultMapper(this, upfrontProviderId, locationRequest, 2);
        return CornerTreatment.onResultAssembly(new ResultChain(mapped, resultMapper, 0));
    }

    // Default shape: rounded corners of zero size and plain edges.
    public PaymentGateway() {
        // These are the twelve fields toPaymentModel reads, in its grouping: four corners, four
        // sizes, four edges.
        log = new RoundedCorner();
        paymentMethodLoader = new RoundedCorner();
        addressDao = new RoundedCorner();
        contactsSyncer = new RoundedCorner();
        creditCardManager = new AbsoluteSize(0.0F);
        currencyDecimalPlacesCache = new AbsoluteSize(0.0F);
        paymentRequestSender = new AbsoluteSize(0.0F);
        apiProvider = new AbsoluteSize(0.0F);
        currentTimeProvider = new EdgeTreatment(0);
        requestSchedulerFactory = new EdgeTreatment(0);
        secondaryFactory = new EdgeTreatment(0);
        secondaryBinder = new EdgeTreatment(0);
    }

    /**
     * cardStore goes into addressDao, which is where requestToken reads its CardStore.
     */
    public PaymentGateway(TaskRunner taskRunner,
                          TaskQueue taskQueue,
                          TaskRegistry taskRegistry,
                          CardStore cardStore,
                          StorageClient storageClient,
                          TaskStore taskStore,
                          TaskConfig taskConfig,
                          TaskMonitor taskMonitor,
                          TaskGroup taskGroup,
                          TaskPlanner taskPlanner,
                          TaskTracker taskTracker,
                          CheckoutFlow checkoutFlow,
                          EventHub eventHub) {
        this.log = taskRunner;
        this.paymentMethodLoader = taskRegistry;
        this.addressDao = cardStore;
        this.contactsSyncer = storageClient;
        this.creditCardManager = taskStore;
        this.currencyDecimalPlacesCache = taskConfig;
        this.paymentRequestSender = taskMonitor;
        this.apiProvider = taskGroup;
        this.currentTimeProvider = taskPlanner;
        this.requestSchedulerFactory = taskTracker;
        this.secondaryFactory = checkoutFlow;
        this.secondaryBinder = eventHub;
    }

    /**
     * Leaves every field null and does not read variant, so toPaymentModel then gives a model
     * whose twelve parts are all null.
     */
    public PaymentGateway(int variant) {}
}
