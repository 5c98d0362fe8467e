/*
 * Keeps a driver's live server session: handleMessage receives each server message, dispatches on
 * its numeric id, stores what the message carries in fields and republishes it on the subject
 * fields that screens subscribe to. Ids the first switch does not take go to handleServerMessage,
 * which first lets a handler registered in the account stream claim the message and only then
 * falls back to its own cases. The profile (405), vehicle settings (144) and account request (408)
 * are combined by refreshDriverState, which can send a tariff update back. Transactions are kept
 * both as a map of the latest update per id and as a queue of the newest generation, and
 * clearSession resets the per-connection state.
 */
package app.driver.core;

import payments.AccountRequest;
import api.AccountState;
import payments.ChatId;
import order.DriverSettings;
import model.GeoLocation;
import payments.LocationRequest;
import payments.LocationUpdate;
import app.ui.screen.OrderAction;
import payments.ServerTextMessage;
import payments.ServiceSettings;
import payments.SessionDataMessage;
import payments.SessionStateMessage;
import payments.TransactionUpdate;
import app.model2.License;

import app.presenter.DriverComponents;

import commonutil.Session;
import commonutil.TextUtils2;

import app.model2.AccountMessage;
import app.model2.AccountType;
import app.model2.ConnectionMode;
import app.model2.ProfileHolder;
import app.model2.DriverSettingsMessage;
import app.model2.DriverStatusMessage;
import app.model2.FeatureFlag;
import app.model2.FeedbackMessage;
import app.model2.NotificationMessage;
import app.model2.OfferMessage;
import app.model2.OrderModeMessage;
import app.model2.OrderStatus;
import app.model2.RouteUpdateMessage;
import app.model2.StatusNotice;
import app.model2.Tariff;
import app.model2.Transaction;
import app.model2.TransactionsMessage;
import app.model2.TripUpdateMessage;
import app.model.VehicleInfo;
import app.model2.VehicleSettingsMessage;
import app.model2.VehicleType;
import app.model2.ViewTypeRegistry;

import lambdas.FilterSelector;
import lambdas.MapperSelector;

import async.AbstractStopController;
import async.Completion;
import app.stream.EventStream;
import async.Task;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.material.datepicker.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import policies.CancelPolicy;
import app.dispatch6.TypedDispatcher;

import app.nodes.StatusTarget;

import app.access.Accessor;
import appstate.AppHolder;
import buffers.BufferConfig;
import app.core2.ResourceHub;
import session.SessionManager;
import completions.CombineSource;
import completions.CompletedSource;
import completions.DeferredSource;
import completions.LogSource;
import containers.MessageWrapper;
import containers.MessageWrapperContainer;
import containers.WrapperIterator;
import app.context.ActionContext;
import payment.ControllerFactory;
import app.dispatch.EventDispatcher;
import environment.Environment;
import environment.EnvironmentConfig;
import events.MessageEvent;
import factories.MessageFactory;
import features.FeatureConfig;
import handlers.MessageHandlerFactory;
import app.wiring2.MessageHandlerRegistry;
import hooks.Hooks;
import hub.SubjectHub;
import loglevels.LogLevel;
import location.LocationListener;
import logging.Logger2;
import logs.FormattedLog;
import maybes.CallableSource;
import protocol.Message;
import navigation.ListenerAdapter;
import navigator.NavigatorConfig;
import navigator.NavigatorState;
import app.viewstate.Notifier;
import observers.ResultConsumer;
import ordering.OrderComparator;
import orders.ErrorTask;
import filters.ChatLookup;
import phone.PhoneEnvironment;
import app.messaging4.DiscardSendItem;
import pojo.businessLogic.GenericSession;
import pojo.businessLogic.PollSource;
import provider.ComponentProvider;
import routing.MessageRouter;
import app.model.SessionHolder;
import app.request.Request2;
import singles.ChainSource;
import singles.ThenSource;
import status.StatusProvider;
import storage.DiskCache;
import streams.OrderStream;
import subjects.BooleanStates;
import app.rx.EventRelay;
import subjects.OrderList;
import app.dispatch2.SwitchSupplier;
import app.tasks.TaskQueue;
import app.base.Strings;
import throttling.Throttle;
import timing.PollTimer;
import app.location.LocationSender;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import app.rx.FilteredObservable;
import app.rx.MappedObservable;

public final class DriverSessionPresenter extends GenericSession implements LocationListener {

    /**
     * Sends single requests for fetchTransactions and is told to disconnect when the server closes
     * the session; may be null, which the close path and getSupportInfo check.
     */
    public SessionManager chatPresenter;
    public ComponentProvider primaryProvider;
    public EnvironmentConfig environmentConfig;
    /**
     * Its value is a DriverComponents; changeOrderStatus takes the order repository from its order
     * stream.
     */
    public Accessor driverState;
    public ChatId currentOrder;
    public ComponentProvider secondaryProvider;
    public h_2 dateSelection;
    public EventDispatcher eventDispatcher;
    /**
     * The last driver profile (message 405, a ProfileHolder); refreshDriverState edits its tariffs
     * in place, applyStateMessage reads its location without a null check, and clearSession sets
     * it back to null.
     */
    public Message lastSessionMessage;
    public String sessionTag;
    public Message lastStateMessage;
    /**
     * Vehicle settings from message 144; refreshDriverState reads the vehicle type from them.
     */
    public License vehicleSettings;
    /**
     * Account request from message 408; its tariffIds are the enabled tariffs that
     * refreshDriverState extends.
     */
    public AccountRequest tariffRequest;
    /**
     * Only mode messages (610) whose order id equals this one change connectionMode;
     * Objects.equals makes a null here match a null order id.
     */
    public ChatId pickupOrder;
    public AccountState accountState;
    /** The signed-in driver's account details, as the server last sent them. */
    public payments.AccountInfo account;
    /**
     * Reported to analytics when a state message for a demo account arrives.
     */
    public ChatId activeOrder;
    public DiskCache localStorage;
    /** The region code the driver's phone numbers are read in: each one set, and each clear (the onboarding follows both). */
    public final streams.EventSubject regionChanges = new streams.EventSubject();
    public final streams.EventSubject regionResets = new streams.EventSubject();
    /** True once the app's start-up work is done (the onboarding's business-ready step waits for it). */
    public final BooleanStates startupFlags = BooleanStates.create();
    /** The documents uploaded in this session, by document id, and the driver's activation. */
    public final java.util.HashMap uploadedDocuments = new java.util.HashMap();
    public app.payments.ActivationStatus activationStatus;
    /** The order chats' histories the server sent in this session (the chat screen shows its order's). */
    public final app.chat.HistoryStore chatHistory = new app.chat.HistoryStore();
    /** The notices the server sent in this session (the notifications screen lists them). */
    public final inbox.Inbox inbox = new inbox.Inbox();
    /** The screens' dependencies (the configuration their views are built with). */
    public final app.di.ScreenModule components = new app.di.ScreenModule();
    public Session clock = new Session();
    public ServiceSettings serviceSettings;
    public FeatureConfig featureConfig;
    public MessageFactory messageFactory;
    public DriverSettings driverSettings;
    public NavigatorState navigatorState;
    public NavigatorConfig navigatorConfig;
    public Notifier notifier;
    public TaskQueue taskQueue;
    public Completion pendingCompletion;
    public LocationRequest lastLocationFix;
    /** The driver's account settings as last saved or received (null before); the screens read them. */
    public app.model2.AccountSettings accountSettings;
    public MessageHandlerRegistry accountStream;
    public StatusProvider statusProvider;
    public MessageHandlerFactory messageHandlerFactory;
    public final EventRelay sessionEvents = new EventRelay();
    /**
     * Receives the flag of each onConnectionClosed call; observeTransactionList derives its stream
     * from it.
     */
    public final OrderList connectionSubject = new OrderList();
    /**
     * Gets Request2.INSTANCE at the end of every refreshDriverState call that ran past its early
     * return.
     */
    public final BooleanStates profileUpdatedSubject = BooleanStates.create();
    /** Each refresh of the driver state (what profileUpdatedSubject signals), as an Observable the screens reload from. */
    public final bj.m_2 changes = new bj.m_2() {
        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
            profileUpdatedSubject.subscribe(observer);
        }
    };
    /**
     * Gets Request2.INSTANCE on every clearSession.
     */
    public final OrderList sessionEndSubject = new OrderList();
    /**
     * Starts false, turns true on the ready message (135) and turns false again on clearSession.
     */
    public final BooleanStates readySubject = BooleanStates.createDefault(Boolean.FALSE);
    /**
     * Gets every non-null state message passed to applyStateMessage.
     */
    public final BooleanStates sessionSubject = BooleanStates.create();
    public final BooleanStates extraSubject = BooleanStates.create();
    public final BooleanStates stateSubject = BooleanStates.create();
    /**
     * Gets each full transaction list from publishSyncedTransactions, with an empty list in place
     * of null.
     */
    public final BooleanStates listSubject = BooleanStates.create();
    /**
     * Gets every transaction update, removals (null status) included, before the map is changed.
     */
    public final OrderList transactionSubject = new OrderList();
    /**
     * Holds Runnables, each run once per completed refreshDriverState call, before
     * profileUpdatedSubject fires.
     */
    public final HashSet knownOrders = new HashSet<>();
    /** The driver's subscription (a model.SubscriptionInfo) as last sent (none before); the settings screen lists its details while one is enabled. */
    public final Bj.b_2<Object> subscriptionChanges = Bj.b_2.E(new model.SubscriptionInfo(false));
    /** The driver's subscription plans (app.model2.RideInfo) as last known; the subscription screen shows them. */
    public final BooleanStates subscriptionPlans = BooleanStates.create();
    /** The orders of the session as its payment screens use them. */
    public order.OrderService orderService;
    /** Whether the driver is active (on shift); screens and tasks push changes into it. */
    public final Bj.b_2<Object> activeSubject = Bj.b_2.E(Boolean.FALSE);
    /** The app component the session's screens are injected from. */
    public app.wiring2.AppComponent vehicleStream;
    /** The driver's account settings update running (its subscription); null or disposed when none runs. */
    public fj.a_2 tripSubscriber;
    /** That update, cached, so a screen shows progress until it ends. */
    public bj.a_2 routeRequest;
    /**
     * Receives the cleaned driver profile in refreshDriverState.
     */
    public final ActionContext sessionHolder;
    /**
     * Built with this session as its transport; onBestLocation decides which fixes it posts.
     */
    public final LocationSender locationTracker;
    /**
     * Its holder is the latest location: onBestLocation overwrites it and publishes on source,
     * while applyStateMessage only fills it when empty and publishes on storage.
     */
    public final ResourceHub locationCache;
    public final HashMap orderCache;
    public final OrderList serverTextSubject;
    public final OrderList instantOfferSubject;
    public final BooleanStates feedbackSubject;
    public final PollTimer pollTimer;
    public final TypedDispatcher retryPolicy;
    public final CancelPolicy cancelPolicy;
    public final OrderList driverStatusSubject;
    public final OrderList tripUpdateSubject;
    public final OrderList fareSubject;
    public final OrderList routeSubject;
    public final BooleanStates connectionState;
    public final OrderList orderUpdateSubject;
    public final BooleanStates tariffSubject;
    public final OrderList transactionsSubject;
    public final OrderList optionalLocationSubject;
    /**
     * Starts at OFFLINE and republishes connectionMode on mode messages and on the ready message.
     */
    public final BooleanStates statusSubject;
    public final OrderList removedTransactionSubject;
    public final OrderList sessionStateSubject;
    /**
     * The latest update per transaction id, kept only for updates with a non-null status;
     * clearSession empties it without emitting removals.
     */
    public final HashMap transactionMap;
    public final SubjectHub subjectHub;
    /**
     * Starts OFFLINE, is set by a mode message for pickupOrder, and is put back to OFFLINE by
     * clearSession.
     */
    public ConnectionMode connectionMode;
    /**
     * Its field b holds the pending transactions of the newest generation, or null when there are
     * none; message 265 fills it and clearSession empties it.
     */
    public final O1_2 transactionQueue;
    public final MessageRouter messageRouter;
    /**
     * A RequestBuilder bound to this session whose commitEdit follows the
     * DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP profile flag.
     */
    public final RequestBuilder pingGuard;

    public DriverSessionPresenter(AbstractStopController abstractStopController) {
        super(abstractStopController, 1);
        ActionContext sessionHolder = new ActionContext();
        this.sessionHolder = sessionHolder;
        this.locationTracker = new LocationSender(this);
        this.locationCache = new ResourceHub(abstractStopController);
        this.orderCache = new HashMap();
        this.serverTextSubject = new OrderList();
        new AtomicReference(OrderList.EMPTY);
        this.instantOfferSubject = new OrderList();
        this.feedbackSubject = BooleanStates.create();
        this.pollTimer = new PollTimer(0);
        this.retryPolicy = new TypedDispatcher(9);
        CancelPolicy cancelPolicy = new CancelPolicy(9);
        new HashMap();
        new Throttle(10);
        this.cancelPolicy = cancelPolicy;
        this.driverStatusSubject = new OrderList();
        this.tripUpdateSubject = new OrderList();
        this.fareSubject = new OrderList();
        this.routeSubject = new OrderList();
        this.connectionState = BooleanStates.createDefault(Boolean.TRUE);
        this.orderUpdateSubject = new OrderList();
        this.tariffSubject = BooleanStates.create();
        this.transactionsSubject = new OrderList();
        this.optionalLocationSubject = new OrderList();
        // The same OFFLINE value seeds statusSubject and connectionMode, so both agree before the
        // first mode message arrives.
        ConnectionMode connectionMode = ConnectionMode.OFFLINE;
        this.statusSubject = BooleanStates.createDefault(connectionMode);
        this.removedTransactionSubject = new OrderList();
        this.sessionStateSubject = new OrderList();
        this.transactionMap = new HashMap();
        this.subjectHub = new SubjectHub();
        this.connectionMode = connectionMode;
        this.transactionQueue = new O1_2(this);
        this.messageRouter = new MessageRouter(this);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.parent = this;
        requestBuilder.key = Logger2.getLogger(RequestBuilder.class);
        requestBuilder.state = new ArrayList();
        // Stays off until a profile carrying the hang-trap flag arrives in refreshDriverState.
        requestBuilder.commitEdit = false;
        this.pingGuard = requestBuilder;
        // The comparator is stored in a static field, so each presenter constructed replaces the
        // one before it for every user of Comparators.
        Comparators.defaultComparator = new OrderComparator(this);
    }

    /** Sends the driver's account changes; the Single gives the server's answer. */
    public final reactive.Single updateAccount(payments.AccountRequest request) {
        // The request is turned into a Single once, when this method is called; the returned
        // Single only forwards each subscriber to it.
        io.reactivex.rxjava3.core.Single<Object> answer = scheduleRequest(request).toSingle();
        return new reactive.Single() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                answer.subscribe(observer);
            }
        };
    }

    /** The app's running settings (the currency a position request names). */
    public app.bootstrap.Flags orderStore;

    /** Asks the server for the address of a position; the Call gives its answer (a PositionRequest). */
    public final streams.Call send(payments.PositionRequest request) {
        return streams.Call.of(scheduleRequest(request).toSingle());
    }

    /** Asks the server for a page of the driver's recent jobs; the Single gives the server's answer. */
    public final reactive.SingleResult fetchJobs(app.model2.JobsRequest request) {
        return reactive.SingleResult.wrap(scheduleRequest(request).toSingle());
    }

    /**
     * Asks the server for the transactions of one generation; gives its answer (a TransactionsMessage),
     * which comes as the request's Response and not as the session's own transactions.
     */
    public final reactive.Deferred fetchTransactions(app.model2.TransactionsRequest request) {
        // Goes through chatPresenter rather than scheduleRequest, so chatPresenter must be set
        // before this is called.
        return reactive.Deferred.wrap(chatPresenter.requestSingle(request).toMaybe());
    }

    /**
     * Reads a stored message by key and parses it with a fresh ViewTypeRegistry; a missing key
     * gives null.
     */
    public static Message readStoredMessage(DriverSessionPresenter presenter, String key) throws IOException {
        Logger2 logger = presenter.logger;
        String stored = presenter.localStorage.getString(key);
        if (stored != null) {
            try {
                return TextUtils2.parse(stored, new ViewTypeRegistry());
            } catch (ClassCastException e) {
                // An unreadable entry is deleted before rethrowing, so the next read of the same
                // key returns null instead of failing again.
                presenter.localStorage.remove(key);
                logger.error("Unable to read from local key='" + key + "'storage due to ClassCastException", e);
                throw new IOException(e);
            } catch (IOException | NumberFormatException e) {
                presenter.localStorage.remove(key);
                logger.error("Can not read message from local storage. Key = " + key, e);
                throw new IOException(e);
            }
        }
        return null;
    }

    /**
     * Publishes every update first, then treats a non-null status as an insert-or-replace by id
     * and a null status as a removal.
     */
    public final void updateTransaction(TransactionUpdate transactionUpdate) {
        this.transactionSubject.onNext(transactionUpdate);
        String status = transactionUpdate.status;
        HashMap hashMap = this.transactionMap;
        if (status != null) {
            hashMap.put(transactionUpdate.id, transactionUpdate);
            return;
        }
        // Example: an update for id "a" with status null drops "a" from the map and emits "a" on
        // removedTransactionSubject, even if "a" was never stored.
        hashMap.remove(transactionUpdate.id);
        this.removedTransactionSubject.onNext(transactionUpdate.id);
    }

    /**
     * Waits until lastSessionMessage, vehicleSettings and tariffRequest are all set. Runs again
     * whenever any of the three, or the driver settings, change.
     */
    public final void refreshDriverState() {
        if (this.lastSessionMessage == null || this.vehicleSettings == null || this.tariffRequest == null) {
            return;
        }
        // The profile object itself is edited: invalid tariffs are removed from its list, and an
        // empty list becomes null.
        ProfileHolder driverProfile = (ProfileHolder) this.lastSessionMessage;
        List profileTariffs = driverProfile.tariffs;
        // Removing through the iterator means the profile's tariff list must allow removal; each
        // tariff missing a vehicle type or tariff type is logged and dropped.
        Iterator it = (profileTariffs == null ? Collections.EMPTY_LIST : profileTariffs).iterator();
        while (it.hasNext()) {
            Tariff tariff = (Tariff) it.next();
            if (tariff.vehicleType == null || tariff.tariffType == null) {
                this.logger.warn("Tariff has null vehicleType or tariffType. Remove this tariff from driver profile extra. Tariff: "
                        .concat(String.valueOf(tariff)));
                it.remove();
            }
        }
        List list = driverProfile.tariffs;
        // An empty tariff list, whether it arrived empty or was emptied above, is stored as null.
        if ((list != null ? list.size() : 0) == 0) {
            driverProfile.tariffs = null;
        }
        this.sessionHolder.profile = driverProfile;
        // No vehicle info gives a null type; because tariffs with a null vehicleType were removed
        // above, no tariff then matches below.
        VehicleInfo vehicle = this.vehicleSettings.vehicleInfo;
        VehicleType vehicleType = vehicle == null ? null : vehicle.type;
        List list2 = ((AccountRequest) this.tariffRequest).tariffIds;
        ArrayList arrayList = new ArrayList(list2 == null ? Collections.EMPTY_LIST : list2);
        List tariffs = ((ProfileHolder) this.lastSessionMessage).tariffs;
        // Appends each tariff for the driver's vehicle type that is not yet enabled. Example:
        // enabled [t1], profile tariffs t1 and t2 for type A and t3 for type B, vehicle of type A:
        // the list becomes [t1, t2].
        for (Tariff tariff : (List<Tariff>) (tariffs == null ? Collections.EMPTY_LIST : tariffs)) {
            if (tariff.vehicleType == vehicleType && !TextUtils2.contains(list2, tariff.id)) {
                arrayList.add(tariff.id);
            }
        }
        // A request is sent only when something was added, so a later call with the updated ids
        // finds nothing new and sends nothing.
        if (!arrayList.isEmpty() && !arrayList.equals(list2 == null ? Collections.EMPTY_LIST : list2)) {
            AccountRequest request = ((AccountRequest) this.tariffRequest).copy();
            request.tariffIds = arrayList;
            scheduleRequest(request).subscribe(new ResultConsumer(0, new ErrorAction(this, 1), new StateAction(this, 0)));
        }
        // The profile's location timestamp becomes the cutoff that onBestLocation compares fix
        // times against; 0 lets any fix through.
        this.locationTracker.lastSentElapsed = driverProfile.locationTimestamp;
        this.pingGuard.commitEdit = TextUtils2.contains(driverProfile.flags, FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP);
        // These run only after the profile, the flags and the tariff request have been applied,
        // and before the update signal goes out.
        for (Runnable runnable : (HashSet<Runnable>) this.knownOrders) {
            runnable.run();
        }
        this.profileUpdatedSubject.onNext(Request2.INSTANCE);
        ProfileHolder latestProfile = (ProfileHolder) this.lastSessionMessage;
    }

    public final void applyStateMessage(Message message) {
        this.lastStateMessage = message;
        if (message != null) {
            this.sessionSubject.onNext(message);
        }
        // Needs a profile already received: lastSessionMessage is cast and read without a null
        // check.
        GeoLocation location = ((ProfileHolder) this.lastSessionMessage).location;
        ResourceHub resourceHub = this.locationCache;
        // Only fills an empty cache, so a fix from onBestLocation is never replaced by the
        // profile's stored location.
        if (((GeoLocation) resourceHub.holder) == null && location != null) {
            resourceHub.holder = location;
            ((BooleanStates) resourceHub.storage).onNext(location);
        }
        if (message instanceof AccountMessage) {
            AccountMessage accountMessage = (AccountMessage) message;
            ChatId orderId = this.activeOrder;
            // Only a demo account with an active order reports the order id as text; a missing
            // environment or analytics instance skips the report.
            if (accountMessage.accountType == AccountType.DEMO && orderId != null) {
                String value = orderId.toString();
                Environment environment = AppHolder.get();
                if (environment != null) {
                    FirebaseAnalytics analytics = ((PhoneEnvironment) environment).analytics;
                    if (analytics != null) {
                        j0_2 dispatcher = analytics.a;
                        dispatcher.e(new o0_2(dispatcher, value, 0));
                    }
                }
            }
        }
    }

    public final Task changeOrderStatus(ChatId orderId, StatusTarget statusTarget, OrderAction orderAction) {
        // The repository comes from the current DriverComponents held by driverState.
        ChatLookup repository = ((OrderStream) ((DriverComponents) this.driverState.get()).orderStream).repository;
        SwitchSupplier supplier = new SwitchSupplier(14, repository, orderId);
        // An empty lookup becomes an error naming the order id and the target status, so the later
        // steps only see an existing order.
        Task task = Hooks.onMaybe(new CallableSource(supplier, 1))
                .switchIfEmpty(Task.error(new Throwable(Strings.concat("Updated order is null, orderId = ", String.valueOf(orderId),
                ", status = ", String.valueOf((OrderStatus) statusTarget.status)))));
        StatusAction statusAction = new StatusAction(this, orderId, statusTarget);
        // Next comes the status step, then the result step with the requested action; the returned
        // Task is the end of that chain.
        Task chained = Hooks.onTask(new ChainSource(task, statusAction, 0));
        ResultAction resultAction = new ResultAction(this, statusTarget, orderId, orderAction, 0);
        return Hooks.onTask(new ThenSource(chained, resultAction, 0));
    }

    /**
     * Applies a full transaction list: entries are inserted, replaced or removed through
     * updateTransaction, and ids stored before but missing from the list are removed. Example:
     * with a and b stored, the list [a] gives an update for a and a removal of b.
     */
    public final void publishSyncedTransactions(List list) {
        List t2List = list != null ? list : Collections.EMPTY_LIST;
        this.listSubject.onNext(t2List);

        HashSet oldIdSet = new HashSet(this.transactionMap.keySet());

        if (list != null) {
            for (TransactionUpdate t2 : (List<TransactionUpdate>) list) {
                oldIdSet.remove(t2.id);
                updateTransaction(t2);
            }
        }

        // Ids dropped this way are removed and emitted one by one, but unlike in updateTransaction
        // nothing goes to transactionSubject for them.
        for (String oldId : (HashSet<String>) oldIdSet) {
            this.transactionMap.remove(oldId);
            this.removedTransactionSubject.onNext(oldId);
        }
    }

    @Override
    public final void onMainForkChanged(AbstractList list) {
        this.logger.log(LogLevel.TRACE, null, "onMainForkChanged()");
    }

    @Override
    public final void onBestLocation(GeoLocation location) {
        ResourceHub resourceHub = this.locationCache;
        // A null fix changes nothing, neither the cache nor the tracker.
        if (location != null) {
            resourceHub.holder = location;
            ((BooleanStates) resourceHub.source).onNext(location);
        }
        LocationSender locationSender = this.locationTracker;
        if (location != null) {
            // A fix is posted when no cutoff is set yet or when it is newer than the cutoff;
            // lastSentElapsed itself is not moved here, so it stays at the profile's timestamp.
            if (locationSender.lastSentElapsed == 0L || location.time > locationSender.lastSentElapsed) {
                locationSender.lastLocation = location;
                locationSender.logger.log(LogLevel.TRACE, null, "Post location");
                GenericSession transport = locationSender.transport;
                LocationUpdate locationUpdate = new LocationUpdate(location);
                // While disconnected the update is not queued at all, though lastLocation already
                // holds the fix.
                if (transport.isConnected()) {
                    transport.enqueue(new DiscardSendItem(locationUpdate));
                }
            }
        }
    }

    @Override
    public final void onPreFilteredStateChanged(boolean z, AbstractList list) {
        this.logger.logFormatted(LogLevel.TRACE, null, "onPreFilteredStateChanged({});", new Object[]{z});
    }

    @Override
    public final void onLocationsUpdated(ArrayList list) {
        list.isEmpty();
    }

    @Override
    public final Completion onSessionStarted() {
        // Combines two deferred completions, one from the location tracker's listener adapter and
        // one polling this session.
        return Hooks.onCompletion(new CombineSource(new Completion[]{
                Hooks.onCompletion(new DeferredSource(new ListenerAdapter(this.locationTracker, 0), 2)),
                Hooks.onCompletion(new DeferredSource(new PollSource(this, 0), 2))}, 1));
    }

    @Override
    public final Completion onSessionError(Throwable throwable) {
        // The error handling runs inside a deferred completion that holds this session and the
        // throwable.
        ErrorTask errorTask = new ErrorTask(8, this, throwable);
        return Hooks.onCompletion(new DeferredSource(errorTask, 2));
    }

    @Override
    public final Completion handleMessage(Message message) {
        // Each case sets this to whether the message was handled; false leads to the unhandled
        // path at the end.
        boolean z;
        switch (message.getId()) {
            case 265:
                List list = ((TransactionsMessage) message).transactions;
                LinkedList copyOfPendingTransactions = getCopyOfPendingTransactions();
                // A pending queue paired with a null list is treated as an error and thrown,
                // naming the current generation.
                if (copyOfPendingTransactions != null && list == null) {
                    throw new RuntimeException("received null transactions when current generation == " + ((Transaction) copyOfPendingTransactions.get(0)).generation + "current transactions ==" + copyOfPendingTransactions);
                }
                if (TextUtils2.hasItems(list)) {
                    O1_2 queue = this.transactionQueue;
                    if (list != null) {
                        // Sorted with the reverse of OrderComparator(8); the head of the sorted
                        // list decides the generation and the location below.
                        Collections.sort(list, Collections.reverseOrder(new OrderComparator(8)));
                    }
                    List list2 = (List) queue.b;
                    // Empty queue: take the list. Same generation as the queue's head: put the new
                    // items in front. Other generation: hand the old queue to h and start over.
                    // Example: with a queue of generation 5, a message of generation 5 is
                    // prepended and a message of generation 6 replaces the queue.
                    if (list2 == null) {
                        queue.b = list;
                    } else if (((Transaction) list2.get(0)).generation.longValue() == ((Transaction) list.get(0)).generation.longValue()) {
                        ((List) queue.b).addAll(0, list);
                    } else {
                        queue.h((List) queue.b);
                        queue.b = list;
                    }
                    this.transactionsSubject.onNext(list);
                }
                // Null or empty lists clear the fix, and the Optional is published either way, so
                // observers also see it cleared.
                this.lastLocationFix = TextUtils2.hasItems(list) ? (new LocationRequest(((Transaction) list.get(0)).position, ((Transaction) list.get(0)).timestamp)) : null;
                this.optionalLocationSubject.onNext(Optional.ofNullable(this.lastLocationFix));
                z = true;
                break;
            case 405:
                this.lastSessionMessage = (ProfileHolder) message;
                refreshDriverState();
                z = true;
                break;
            case 408:
                this.tariffRequest = (AccountRequest) message;
                // The account as the server has it is also the account's settings the screens read.
                this.accountSettings = this.tariffRequest;
                refreshDriverState();
                z = true;
                break;
            case 409:
                this.tariffSubject.onNext((StatusNotice) message);
                z = true;
                break;
            case 610:
                OrderModeMessage modeMessage = (OrderModeMessage) message;
                ChatId orderId = modeMessage.orderId;
                ChatId none = ChatId.NONE;
                // Only mode messages for pickupOrder change the mode; the others are still
                // reported as handled.
                if (Objects.equals(this.pickupOrder, orderId)) {
                    ConnectionMode mode = this.connectionMode = modeMessage.mode;
                    this.statusSubject.onNext(mode);
                }
                z = true;
                break;
            default:
                switch (message.getId()) {
                    case 200:
                        NotificationMessage notification = (NotificationMessage) message;
                        // The check relies on the enum's declaration order: the type at ordinal 9
                        // sends its payload to fareSubject, and every other type goes to
                        // handleServerMessage.
                        if (notification.type.ordinal() != 9) {
                            z = handleServerMessage(message);
                        } else {
                            this.fareSubject.onNext(notification.payload);
                            z = true;
                        }
                        break;
                    case 961:
                        this.driverStatusSubject.onNext((DriverStatusMessage) message);
                        z = true;
                        break;
                    case 963:
                        this.tripUpdateSubject.onNext((TripUpdateMessage) message);
                        z = true;
                        break;
                    case 1185:
                        this.routeSubject.onNext((RouteUpdateMessage) message);
                        z = true;
                        break;
                    default:
                        z = handleServerMessage(message);
                        break;
                }
                break;
        }
        if (!z) {
            this.logger.debug("Unhandled message received: ".concat(String.valueOf(message)));
        }
        // Handled messages finish at once; unhandled ones are debug-logged and return a completion
        // built from a formatted log entry.
        if (z) {
            return Hooks.onCompletion(CompletedSource.INSTANCE);
        }
        String text = "Unhandled message received: {}".concat(String.valueOf(message));
        Object[] args = new Object[0];
        int bufferSize = BufferConfig.SIZE;
        FormattedLog formattedLog = new FormattedLog(6, text, args);
        return Hooks.onCompletion(new LogSource(formattedLog, 1));
    }

    @Override
    public final void clearSession() {
        // Marks the session disconnected and tells the ready and session-end observers before
        // dropping state.
        this.connected = false;
        this.readySubject.onNext(Boolean.FALSE);
        this.sessionEndSubject.onNext(Request2.INSTANCE);
        this.currentOrder = null;
        // Without a profile, refreshDriverState waits again and applyStateMessage must not run;
        // the vehicle settings and tariff request are kept.
        this.lastSessionMessage = null;
        LocationSender locationSender = this.locationTracker;
        // Location buffering stops and buffered fixes are discarded.
        locationSender.buffering = false;
        ArrayList arrayList = locationSender.pendingLocations;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.orderCache.clear();
        this.pollTimer.cancel();
        this.connectionMode = ConnectionMode.OFFLINE;
        // Transactions are forgotten without removal events, and the pending queue goes back to
        // null.
        this.transactionMap.clear();
        this.transactionQueue.b = null;
    }

    @Override
    public final void onConnectionClosed(boolean z) {
        this.connectionSubject.onNext(z);
    }

    /**
     * Returns null when no queue exists; otherwise a new LinkedList holding each transaction's
     * copy() result, in queue order.
     */
    public final LinkedList getCopyOfPendingTransactions() {
        List list = (List) this.transactionQueue.b;
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            linkedList.add(((Transaction) it.next()).copy());
        }
        return linkedList;
    }

    public final MessageHandlerRegistry getAccountStream() {
        // Falls back to a registry from ControllerFactory(this, 2) when accountStream is not set.
        return (MessageHandlerRegistry) TextUtils2.getOrCreate(this.accountStream, new ControllerFactory(this, 2));
    }

    public final EventStream observeTransactionList() {
        FilterSelector filter = new FilterSelector(6);
        EventStream filtered = Hooks.onStream(new FilteredObservable(this.connectionSubject, filter, 5));
        MapperSelector mapper = new MapperSelector(6);
        return Hooks.onStream(new MappedObservable(filtered, mapper, 3));
    }

    public final boolean handleServerMessage(Message message) {
        Function handler = (Function) getAccountStream().handlers.get(message.getId());
        // A registered handler that returns true claims the message; with no handler, or with a
        // false result, the built-in cases below run.
        if (handler != null ? !((Boolean) handler.apply(message)).booleanValue() : true) {
            switch (message.getId()) {
                case 31:
                    SessionDataMessage dataMessage = (SessionDataMessage) message;
                    SessionHolder holder = new SessionHolder(dataMessage.data, dataMessage.extra);
                    this.sessionStateSubject.onNext(holder);
                    return true;
                case 128:
                    Object[] objArr = new Object[1];
                    // The text is logged and then published on serverTextSubject.
                    String str = (String) (objArr[0] = ((ServerTextMessage) message).text);
                    this.logger.info("Server text is received: {}", objArr);
                    this.serverTextSubject.onNext(str);
                    return true;
                case 918:
                    OfferMessage offerMessage = (OfferMessage) message;
                    MessageEvent event = new MessageEvent(offerMessage);
                    this.instantOfferSubject.onNext(event);
                    return true;
                case 1140:
                    FeedbackMessage feedbackMessage = (FeedbackMessage) message;
                    this.feedbackSubject.onNext(feedbackMessage);
                    return true;
                case 135:
                    // The ready message republishes the current connection mode before marking the
                    // session connected.
                    ConnectionMode mode = this.connectionMode;
                    this.statusSubject.onNext(mode);
                    Iterator it = Collections.EMPTY_LIST.iterator();
                    while (it.hasNext()) {
                        MessageWrapperContainer container = (MessageWrapperContainer) it.next();
                        Iterator it2 = container.iterator();
                        while (((WrapperIterator) it2).hasMore) {
                            if (!((MessageWrapper) it2.next()).isReady()) {
                                throw new RuntimeException(Strings.concat("\u0410fter SessionReadyMessage MessageWrapperContainer[", container.getClass().getSimpleName(), "] is not ready!"));
                            }
                        }
                    }
                    // connected and readySubject turn true only after the checks above.
                    this.connected = true;
                    this.readySubject.onNext(Boolean.TRUE);
                    return true;
                case 170:
                    // Stored without notifying any subject.
                    this.account = (payments.AccountInfo) message;
                    return true;
                case 173:
                    this.driverSettings = ((DriverSettingsMessage) message).settings;
                    refreshDriverState();
                    return true;
                case 144:
                    VehicleSettingsMessage settingsMessage = (VehicleSettingsMessage) message;
                    // Stored before refreshing; the optional extra is published each time, empty
                    // when absent.
                    this.vehicleSettings = settingsMessage.settings;
                    refreshDriverState();
                    Optional ofNullable = Optional.ofNullable(settingsMessage.extra);
                    this.extraSubject.onNext(ofNullable);
                    return true;
                case 145:
                    updateTransaction((TransactionUpdate) message);
                    return true;
                case 129:
                    SessionStateMessage stateMessage = (SessionStateMessage) message;
                    // The closed flag is always passed on; only a closed session is reset with 4
                    // and then disconnected with the server's reason, when a session manager
                    // exists.
                    setClosedByServer(stateMessage.closed);
                    if (stateMessage.closed) {
                        String reason = stateMessage.reason;
                        reset(4);
                        SessionManager chatPresenter = this.chatPresenter;
                        if (chatPresenter != null) {
                            chatPresenter.disconnect(reason, true);
                        }
                    }
                    return true;
            }
            // Unknown ids return false, which handleMessage logs as unhandled.
            return false;
        }
        return true;
    }

    /** The support settings the screens show: the client settings the session manager was given, null before it has any. */
    public final payments.ClientOrder getSupportInfo() {
        return chatPresenter != null ? chatPresenter.settings : null;
    }

    /** Sends the driver's edited account settings; completes once the server has answered. */
    public final bj.a_2 saveSettings(app.model2.AccountSettings settings) {
        // Stored before sending, so the screens read the edited values while the request runs and
        // also after it fails.
        this.accountSettings = settings;
        return fetch(settings.toRequest());
    }
}
