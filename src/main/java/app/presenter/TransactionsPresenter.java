/*
 * Presents one of two history screens, chosen by kind: kind 0 lists jobs grouped by day in a
 * `JobStore`, and kind 1 lists transactions grouped by month in a reverse-ordered `TreeMap`. Pages
 * come from `session()`, and the running load is kept in `loadSubscription`, so a new page request
 * is ignored while one is in flight. Each request asks for the generation just below the field
 * `generation`. Events that open another screen use `presenterRouter`, which `inject` sets.
 * `onStart` starts the first load or live updates, `onStop` disposes the pending load, and results
 * reach the view as commands built by the `actionFactory` set in the constructor.
 */
package app.presenter;

import app.commands.JobsCommand;
import app.core.AppContext;
import app.core.ViewFieldGetter;
import app.driver.core.DriverSessionPresenter;
import app.driver.core.SessionMapper;
import app.events.MessageFilter;
import app.events.TransactionsAction;
import app.model2.JobsRequest;
import app.model2.TransactionsMessage;
import app.model2.Transaction;
import app.model2.TransactionSide;
import app.model2.TransactionsRequest;
import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;
import app.wiring2.AppComponent;
import app.wrapper.JobStore;
import app.checks.Checks;
import app.util.DisposeUtils;
import commonutil.DateUtils;
import commonutil.TextUtils2;
import config.ConfigChange;
import loglevels.LogLevel;
import filters.ResultFilter;
import handlers.IndexedCallback;
import app.driver.list.ListScreenState;
import identity.Identifiable;
import jobs.JobsBinding;
import jobs.JobsScreen;
import jobs.JobsScreenListener;
import app.resources.ResourceProvider;
import listeners.IndexedListener;
import listeners.ScreenListener;
import logging.Logger2;
import mappers.ResponseMapper;
import common.BaseEvent;
import app.config.Config;
import app.screen.factory.ScreenFactory;
import navigation.NavigatorAction;
import app.screen.factory.ActivityNavigationConsumer;
import navigation.OrderAction;
import observing.ChangeObserver;
import orders.OrderEntry;
import orders.Pager;
import payments.ChatId;
import payments.LocationRequest;
import reactive.Deferred;
import subjects.OrderList;
import reactive.SingleResult;
import reactive.convert.SingleToDeferred;
import reactive.deferred.ChainedDeferred;
import reactive.deferred.DeferredSubscriber;
import reactive.deferred.EmptyDeferred;
import reactive.deferred.MappedDeferred;
import io.reactivex.rxjava3.disposables.Disposable;
import app.dispatch6.ErrorCallback;
import app.rx.internal.Callbacks;
import reactive.hooks.AssemblyHooks;
import app.rx.observers.CallbackObserver;
import reactive.single.SingleCallback;
import reactive.single.SingleHook;
import reactive.single.SingleTransform;
import routing.RouteTask;
import app.dispatch8.Dispatcher;
import screens.UpdateFactory;
import styling.Styles;
import texts.JobTexts;
import app.events.TransactionsEvent;
import transactions.TransactionsEventType;
import wallet.TransactionCategory;
import wallet.TransactionItem;

import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.O1_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public final class TransactionsPresenter
        extends BasePresenter {
    /**
     * Fixed at construction. Kind 0 takes the jobs branch of every switch, and kind 1 takes the
     * transactions branches.
     */
    public final int kind;
    /**
     * A `JobStore` for jobs, or a `TreeMap` keyed by month index in reverse order so that newer
     * months come first, for example 24301 before 24300. Each method casts it to the type its kind
     * expects.
     */
    public final Object store;
    public ScreenFactory presenterRouter;
    /**
     * Null or disposed means no load is running. Every page request checks this, and the progress
     * and empty-state flags are derived from it.
     */
    public DeferredSubscriber loadSubscription;
    /**
     * Starts at -1, meaning no page is known yet; a page request needs a value above 0.
     */
    public long generation;

    public TransactionsPresenter(AppContext context, int i) {
        super(context);
        this.kind = i;
        switch (i) {
            case 1:
                this.store =
                        new TreeMap(Collections.reverseOrder());
                this.generation = -1;
                // `ActionFactory` kind 12 builds `TransactionsUpdate` messages for the
                // transactions screen.
                this.actionFactory =
                        new ActionFactory(12);
                return;
            default:
                this.store =
                        new JobStore(7, (byte) 0);
                this.generation = -1;
                this.actionFactory =
                        new UpdateFactory(
                                28);
                return;
        }
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        Object found = null;
        switch (this.kind) {
            case 0:
                TripListEvent tripListEvent =
                        (TripListEvent) event;
                // Ordinal 0 closes, 1 opens a job and 2 asks for the next page; other ordinals are
                // ignored.
                switch (((TripListAction) tripListEvent.action).ordinal()) {
                    case 0:
                        close();
                        return;
                    case 1:
                        ChatId chatId = (ChatId) tripListEvent.payload;
                        ScreenFactory navigator = this.presenterRouter;
                        JobStore jobStore =
                                (JobStore) this.store;
                        // Searches the index keys one by one for the entry whose id equals the
                        // payload. If none matches, `found` stays null and null is passed on as
                        // the order.
                        Iterator iterator = ((HashMap) jobStore.index).keySet().iterator();
                        while (iterator.hasNext()) {
                            Identifiable entry = (OrderEntry) iterator.next();
                            ChatId entryId = entry.getId();
                            ChatId none = ChatId.NONE;
                            if (Objects.equals(entryId, chatId)) {
                                found = entry;
                                break;
                            }
                        }
                        Pager order = (Pager) found;
                        // Opens the order screen through the router, which must already have been
                        // set by `inject`.
                        navigator.open(
                                this,
                                new OrderAction(navigator, order, 7),
                                new NavigatorAction(navigator, 1)).j();
                        return;
                    case 2:
                        // Example: a generation of 3 requests page 2, while 0 or the initial -1
                        // requests nothing. Nothing is requested while the presenter is inactive,
                        // and `loadTransactions` itself drops the call if a load is running.
                        if (isActive()) {
                            long current = generation;
                            if (current > 0L) {
                                loadTransactions(current - 1L);
                            }
                        }
                        return;
                    default:
                        return;
                }
            default:
                TransactionsEvent transactionsEvent =
                        (TransactionsEvent) event;
                // Ordinal 0 closes, 2 opens a transaction's details and 3 loads the next older
                // page; ordinal 1 and unknown ordinals do nothing.
                switch (((TransactionsEventType) transactionsEvent.action).ordinal()) {
                    case 0:
                        close();
                        return;
                    case 1:
                    default:
                        return;
                    case 2:
                        TransactionItem item = (TransactionItem) transactionsEvent.payload;
                        ScreenFactory router = this.presenterRouter;
                        Disposable[] opened = {
                                router.open(this, new RouteTask(12, router, item), new ActivityNavigationConsumer(router, 16)).j()};
                        // Adds the navigation's disposable to `disposables`, alongside the
                        // presenter's other subscriptions.
                        disposables.c(opened);
                        return;
                    case 3:
                        DeferredSubscriber subscription = loadSubscription;
                        // A page starts only when no load is running, a lower generation exists
                        // and the presenter is active, so repeated requests during a load are
                        // dropped.
                        if ((subscription == null || subscription.isDisposed()) && generation > 0L && isActive()) {
                            DriverSessionPresenter session = session();
                            long previous = generation - 1L;
                            // The generation moves down once the requested page arrives. For example, 5
                            // becomes 4, and 4 is the page requested; a load that fails or is dropped
                            // leaves 5, so the same page is asked for again.
                            O1_2 cache = session.transactionQueue;
                            // `cache.c` holds the session presenter that supplies logging, storage
                            // reads and the server call below, and `cache.b` holds the page kept
                            // in memory.
                            DriverSessionPresenter cacheOwner = (DriverSessionPresenter) cache.c;
                            Logger2 logger = cacheOwner.logger;
                            // The previous page comes from memory, then local storage, then the server.
                            Deferred source;
                            if (previous < 0L) {
                                source = AssemblyHooks.onDeferredAssembly(EmptyDeferred.INSTANCE);
                            } else {
                                List cached = (List) cache.b;
                                // A memory hit needs the first cached transaction to carry exactly
                                // the wanted generation; a page from any other generation falls
                                // through to storage.
                                if (cached != null && ((Transaction) cached.get(0)).generation.longValue() == previous) {
                                    source = Deferred.of((List) cache.b);
                                } else {
                                    String storageKey = cache.d(previous);
                                    logger.debug("Reading transactions from local storage. Generation=" + previous);
                                    try {
                                        // The stored message is read under the key that `cache.d`
                                        // derives from the generation. A null message, or one
                                        // whose transactions are null, leaves `found` null and
                                        // sends the request to the server.
                                        TransactionsMessage stored =
                                                (TransactionsMessage) DriverSessionPresenter.readStoredMessage(cacheOwner, storageKey);
                                        if (stored != null) {
                                            found = stored.transactions;
                                        }
                                    } catch (IOException e) {
                                        // A read failure is logged at debug level and the
                                        // generation is passed to `cache.g`. `found` stays null,
                                        // so the page is requested from the server instead of the
                                        // load failing.
                                        String message = J0_2.l("Can not read transactions from local storage. generation = ",
                                                previous);
                                        logger.log(LogLevel.DEBUG, e, message);
                                        cache.g(previous);
                                    }
                                    if (found != null) {
                                        source = Deferred.of(found);
                                    } else {
                                        // The server request carries only the generation. Its
                                        // response is mapped by `ResponseMapper(5)`, and each
                                        // mapped value is also handed to the `IndexedCallback` on
                                        // the cache.
                                        Long requestedGeneration = previous;
                                        TransactionsRequest request = new TransactionsRequest();
                                        request.generation = requestedGeneration;
                                        Deferred remote = cacheOwner.fetchTransactions(request);
                                        ResponseMapper mapper = new ResponseMapper(5);
                                        source = AssemblyHooks.onDeferredAssembly(new MappedDeferred(remote, mapper, 0))
                                                .doOnValue(new IndexedCallback(cache, 21));
                                    }
                                }
                            }
                            // Results pass through the same ProgressConsumer(this, 1) that
                            // onStart subscribes for live updates.
                            Deferred started = source.doOnValue(page -> generation = previous).doOnStart(new ProgressConsumer(this, 0));
                            // `ChainedDeferred` combines the page source with `TransactionsLoader`
                            // kind 1, and errors go to `Callbacks.ON_ERROR`.
                            TransactionsLoader loader = new TransactionsLoader(this, 1);
                            // Kept so the guard above and onStop can tell whether a page load is
                            // still running.
                            loadSubscription = (DeferredSubscriber) AssemblyHooks.onDeferredAssembly(
                                            new ChainedDeferred(started, loader, 1))
                                    .subscribe(new ProgressConsumer(this, 1), Callbacks.ON_ERROR,
                                            Callbacks.EMPTY_ACTION);
                        }
                        return;
                }
        }
    }

    /**
     * Both kinds stop the base presenter first and then dispose the running load, so the guards
     * that check `loadSubscription` treat the presenter as idle afterwards.
     */
    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                super.onStop();
                DisposeUtils.disposeSafely(loadSubscription);
                return;
            default:
                super.onStop();
                DisposeUtils.disposeSafely(loadSubscription);
                return;
        }
    }

    /**
     * Kind 0 requests the newest page with generation -1 and then shows the jobs already in the
     * store, so a restarted screen keeps its earlier jobs visible while the page loads.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                super.onStart();
                loadTransactions(-1L);
                // These calls repeat what `loadTransactions` posts when it starts a load. They
                // cover the case where a load was already running and `loadTransactions` returned
                // without posting anything.
                updateProgressState();
                updateNoOrdersState();
                JobStore jobStore =
                        (JobStore) this.store;
                postCommandWithData(
                        JobsCommand.SHOW_JOBS,
                        (TreeMap)
                                jobStore.jobsByDay);
                return;
            default:
                super.onStart();
                // The transactions kind first shows the pending transactions copied from the
                // session, then subscribes to live updates and keeps the observer in `disposables`
                // with the other subscriptions.
                LinkedList linkedList = session().getCopyOfPendingTransactions();
                if (TextUtils2.isNotEmpty(linkedList)) {
                    // Example: pending transactions of generation 7 set the field to 7, so the
                    // next page request asks for 6.
                    generation = ((Transaction) linkedList.get(0)).generation;
                    showTransactions(linkedList);
                }
                OrderList updates = session().transactionsSubject;
                ProgressConsumer onUpdate = new ProgressConsumer(this, 1);
                ErrorCallback onError = Callbacks.ON_ERROR;
                CallbackObserver observer = new CallbackObserver(onUpdate, onError);
                updates.subscribe(observer);
                Disposable[] opened = {observer};
                disposables.c(opened);
                return;
        }
    }

    @Override
    public void onTimezoneChanged(ConfigChange timeZoneAction) {
        switch (this.kind) {
            case 0:
                JobStore jobStore =
                        (JobStore) this.store;
                // Only a time zone change is handled, and only for the jobs kind; any other
                // change, and the transactions kind, leave the groups untouched.
                if (timeZoneAction == ConfigChange.TIMEZONE) {
                    // Regroup every job so that day keys follow the new time zone.
                    TreeMap treeMap =
                            new TreeMap<>(
                                    (TreeMap)
                                            jobStore.jobsByDay);
                    ((TreeMap) jobStore.jobsByDay).clear();
                    ((HashMap) jobStore.index).clear();
                    // The loop walks the copy taken before clearing, because `add` refills
                    // `jobsByDay` and `index` while it runs; walking the live map would change it
                    // mid-iteration.
                    for (Object key : treeMap.keySet()) {
                        for (OrderEntry create_HistoryMessage : (List<OrderEntry>)
                                treeMap.get((Long) key)) {
                            jobStore.add(create_HistoryMessage);
                        }
                    }
                    postCommandWithData(
                            JobsCommand.SHOW_JOBS,
                            (TreeMap)
                                    jobStore.jobsByDay);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void inject(AppComponent appComponent) {
        switch (this.kind) {
            case 0:
                // Both kinds take the `ScreenFactory` from the component's config and check it for
                // null before storing it, so a missing factory fails here rather than at the first
                // navigation.
                ScreenFactory navigator = appComponent.config.screenFactory();
                Checks.requireNonNull(navigator);
                this.presenterRouter = navigator;
                return;
            default:
                ScreenFactory navigator2 = appComponent.config.screenFactory();
                Checks.requireNonNull(navigator2);
                this.presenterRouter = navigator2;
                return;
        }
    }

    /**
     * Loads a page of jobs despite the method's name, and does nothing if a load is already
     * running. The parameter shadows the field `generation`, so the field is not changed here;
     * `onStart` passes -1 for the first page.
     */
    public void loadTransactions(long generation) {
        DeferredSubscriber subscription = this.loadSubscription;
        if (subscription == null || subscription.isDisposed()) {
            DriverSessionPresenter driverSessionPresenter =
                    session();
            Long valueOf = generation;
            JobsRequest jobsRequest = new JobsRequest();
            jobsRequest.generation = valueOf;
            // The session's job result is transformed by `SessionMapper`, handed to `JobsHandler`
            // kind 0, given `JobsListener` kind 0, then converted to a `Deferred` with
            // `ResultFilter(8)`.
            SingleResult jobs = driverSessionPresenter.fetchJobs(jobsRequest);
            SessionMapper sessionMapper = new SessionMapper(driverSessionPresenter, 2);
            SingleResult singleDoOnEvent = AssemblyHooks.onSingleAssembly(
                    new SingleTransform(
                            jobs,
                            sessionMapper,
                            0));
            JobsHandler resultHandler = new JobsHandler(this, 0);
            SingleResult singleDoOnEvent2 =
                    AssemblyHooks.onSingleAssembly(
                            new SingleCallback(
                                    singleDoOnEvent,
                                    resultHandler,
                                    0));
            JobsListener startListener = new JobsListener(this, 0);
            SingleResult bound = AssemblyHooks.onSingleAssembly(
                    new SingleHook(
                            singleDoOnEvent2,
                            startListener,
                            2));
            ResultFilter resultFilter = new ResultFilter(8);
            // The subscription is stored before the state updates below, so progress shows true
            // and the empty placeholder stays hidden while the page loads. `TaskRunnable` kind 1
            // is added with `doAfter`, and `JobsListener` kind 1 is the subscriber.
            this.loadSubscription = (DeferredSubscriber) AssemblyHooks.onDeferredAssembly(
                            new SingleToDeferred(bound, resultFilter,
                                    1))
                    .doAfter(new TaskRunnable(
                            this,
                            1))
                    .subscribe(
                            new JobsListener(
                                    this,
                                    1),
                            Callbacks.ON_ERROR,
                            Callbacks.EMPTY_ACTION);

            updateProgressState();
            updateNoOrdersState();
        }
    }

    /**
     * Groups transactions into month buckets in the `TreeMap` store and posts the whole map; a
     * null list posts nothing. The map is not cleared here, so each call adds to the buckets of
     * earlier calls. It only suits the transactions kind, whose store is a `TreeMap`.
     */
    public void showTransactions(
            List transactions_Job) {
        TreeMap treeMap = (TreeMap) this.store;
        if (transactions_Job != null) {
            Iterator entryIterator = transactions_Job.iterator();
            while (entryIterator.hasNext()) {
                Transaction transactionData =
                        (Transaction) entryIterator.next();
                ChatId chatId = transactionData.id;
                // Each item holds the transaction wrapped in a `LocationRequest`, plus a second
                // `LocationRequest` pairing the amount with its currency.
                LocationRequest details = new LocationRequest(
                        transactionData);
                LocationRequest amount = new LocationRequest(
                        transactionData.amount,
                        transactionData.currency);
                app.model2.TransactionCategory job_Pickup_Type = transactionData.category;
                TransactionSide job_Stop_TypeColor = transactionData.direction;
                TransactionCategory create_Header =
                        TransactionCategory.PAYMENT;
                TransactionCategory c_Header =
                        TransactionCategory.TOP_UP;

                // Reason ordinal 1 is a top-up, 16 and 32 are fines, 39 is a top-up only when credited.
                if (job_Pickup_Type == null) {
                    // Without a category, the side decides: `CREDIT` keeps `TOP_UP`, and any other
                    // side gives `PAYMENT`.
                    if (job_Stop_TypeColor != TransactionSide.CREDIT) {
                        c_Header = create_Header;
                    }
                } else {
                    // `TOP_UP` is the starting value, which is why case 1 only breaks. Any ordinal
                    // not listed, for example 2, falls to the default and is shown as `PAYMENT`.
                    switch (job_Pickup_Type.ordinal()) {
                        case 1:
                            break;
                        case 16:
                        case 32:
                            c_Header =
                                    TransactionCategory.FINE;
                            break;
                        case 39:
                            if (job_Stop_TypeColor != TransactionSide.CREDIT) {
                                c_Header =
                                        create_Header;
                                break;
                            }
                            break;
                        default:
                            c_Header = create_Header;
                            break;
                    }
                }
                // The timestamp chooses the month bucket (year * 12 + month) through DateUtils.monthIndex.
                long valueOf = transactionData.time;
                TransactionCategory merge_Handler = c_Header;
                // The item is added to the list for its month, which `computeIfAbsent` creates
                // through `ViewFieldGetter(21)` when that month has no bucket yet.
                TransactionItem sub_Logger =
                        new TransactionItem(chatId, details, amount,
                                merge_Handler, job_Pickup_Type,
                                job_Stop_TypeColor, valueOf,
                                transactionData.note);
                ((List) treeMap.computeIfAbsent(
                        DateUtils.monthIndex(valueOf),
                        new ViewFieldGetter(
                                21)
                )).add(sub_Logger);
            }
            // The flag sent with the map is true when at least one month bucket exists, so an
            // empty map posts false.
            postCommandWithData(
                    TransactionsAction.SHOW_TRANSACTIONS,
                    new MessageFilter(
                            treeMap,
                            !treeMap.isEmpty()));
            return;
        }
    }

    /**
     * True only when no load is running and no day group holds jobs, so the placeholder stays
     * hidden during a load even while the list is empty. It casts the store to `JobStore` and so
     * belongs to the jobs kind.
     */
    public void updateNoOrdersState() {
        DeferredSubscriber subscription = this.loadSubscription;
        boolean isEmpty =
                (subscription == null ||
                        subscription.isDisposed()) &&
                        ((TreeMap)
                                ((JobStore) store).jobsByDay).isEmpty();
        postCommandWithData(
                JobsCommand.SHOW_NO_ORDERS,
                isEmpty);
    }

    /**
     * Progress shows exactly while `loadSubscription` exists and has not been disposed.
     */
    public void updateProgressState() {
        boolean z = false;
        if (this.loadSubscription != null &&
                !this.loadSubscription.isDisposed()) {
            z = true;
        }
        postCommandWithData(JobsCommand.SHOW_PROGRESS, z);
    }

    /**
     * Kind 0 builds a `JobsScreen` and the other kind builds a `ScreenPresenter` with mode 4. Both
     * put a back arrow, a title and an empty-list text on their binding.
     */
    @Override
    public final Dispatcher createView(Config viewContext) {
        switch (this.kind) {
            case 0:
                AppComponent appComponent = session().vehicleStream;

                JobsScreen jobsScreen = new JobsScreen(viewContext,
                        0);
                jobsScreen.styles = (Styles)
                        appComponent.stylesProvider.get();

                JobTexts jobTexts =
                        jobsScreen.texts();

                JobsBinding jobsBinding = (JobsBinding)
                        jobsScreen.binding;
                jobsBinding.toolbar.bind(
                        jobsScreen.icons.get("ARROW_LEFT"));
                jobsBinding.title.bind(jobTexts.title());
                // The jobs screen hides its filter button.
                jobsBinding.filterButton.setShown(false);
                jobsBinding.emptyLabel.bind(jobTexts.emptyText());
                // After each handler is assigned, the list's observer is notified if one is
                // attached; with no observer yet, nothing is notified.
                jobsBinding.jobList.itemHandler =
                        new JobsScreenListener(jobsScreen);
                if (jobsBinding.jobList.observer != null)
                    ((ChangeObserver) jobsBinding.jobList.observer).onChanged();
                jobsBinding.jobList.pageHandler =
                        new JobsScreenListener(
                                jobsScreen);
                if (jobsBinding.jobList.observer != null)
                    ((ChangeObserver) jobsBinding.jobList.observer).onChanged();
                return jobsScreen;
            default:
                app.driver.lookup.ScreenPresenter transactionsScreen = new app.driver.lookup.ScreenPresenter(viewContext,
                        4);

                ResourceProvider transactionTexts = transactionsScreen.getComponent();

                ListScreenState transactionsBinding = (ListScreenState) transactionsScreen.state();
                transactionsBinding.navButton.setIcon(
                        transactionsScreen.iconLoader.load(
                                "ARROW_LEFT"));
                transactionsBinding.navButton.setDescription(
                        transactionsScreen.texts().backLabel());
                transactionsBinding.titleText.setValue(
                        transactionTexts.transactionsTitle());
                transactionsBinding.actionButton.setListener(
                        new ScreenListener(transactionsScreen));
                // Page requests from the transaction list go to `IndexedCallback(13)` on the
                // screen and item taps go to `IndexedListener(28)`, each followed by the same
                // observer notification as the jobs list.
                transactionsBinding.transactionList.pageHandler =
                        new IndexedCallback(transactionsScreen, 13);
                if (transactionsBinding.transactionList.observer != null)
                    ((ChangeObserver) transactionsBinding.transactionList.observer).onChanged();
                transactionsBinding.transactionList.itemHandler =
                        new IndexedListener(28);
                if (transactionsBinding.transactionList.observer != null)
                    ((ChangeObserver) transactionsBinding.transactionList.observer).onChanged();
                transactionsBinding.emptyText.setValue(
                        transactionTexts.transactionsEmptyText());
                return transactionsScreen;
        }
    }
}
