/*
 * Drives three screens chosen by variant: 0 handles AboutEvent, 1 handles ProviderSelectEvent, and
 * any other value handles StripeOnboardingEvent. inject fills the untyped component and model
 * fields that onStart, handleEvent and createView later cast back for their variant. handleEvent
 * maps each action's ordinal to closing, opening a screen or starting an Rx chain, and every
 * subscription started here is added to the shared disposables sink. The boolean constructor fixes
 * variant 1 and posts two onboarding flags during construction.
 */
package app.presenter;

import app.analytics.TaggedCallback;
import app.binding.ScreenBindingState;
import app.binding.ScreenPresenter;
import app.callbacks.SwitchCallback;
import app.chat.ClearTask;
import app.chat.TaskRunnable;
import app.commands.OnboardingEvent;
import app.commands.OnboardingFlag;
import app.dispatch8.Dispatcher;
import app.core.AppContext;
import app.delegate.FlexibleDelegate;
import app.disposal.ResultSink;
import app.dispatch5.ActionRouter;
import app.dispatch5.MessageFilter;
import app.dispatch5.ResultHandler;
import app.dispatch6.TypedDispatcher;
import app.drafts.DraftHolder;
import app.driver.list.ActionFactory;
import app.itemops.ItemFilter;
import app.itemops.ItemSource;
import app.itemops.ItemTransform;
import app.messaging4.MessagingTaskHandler;
import app.model2.Query;
import app.navigation.ShortLinkHolder;
import app.observers.TaskObserver;
import app.observers.TaskSubscriber;
import app.navigation.NavigationApp;
import hooks.ObservableValue;
import app.resources.ResourceProvider;
import app.schedulers.Schedulers;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenAction;
import app.screen.factory.ScreenFactory;
import app.onboarding.OnboardingState;
import app.singleops.ItemMapper;
import app.singleops.ItemSelector;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.streams.DefaultAppResolver;
import app.streams.StorageHolder;
import app.sync.SwitchDispatcher;
import app.taskops.ItemFlatMapper;
import app.taskops.TaskMapper;
import app.ui.event.AboutAction;
import app.ui.event.AboutEvent;
import app.ui.event.ProviderSelectAction;
import app.ui.event.ProviderSelectEvent;
import app.ui.event.StripeOnboardingAction;
import app.ui.event.StripeOnboardingEvent;
import app.checks.Checks;
import app.config.Config;
import common.BaseEvent;
import app.lists.MapState;
import app.wiring2.AppComponent;
import app.wiring2.MessageHandlerRegistry;
import com.google.firebase.messaging.p_2;
import java.util.Optional;

public final class OnboardingPresenter extends BasePresenter {
    /**
     * These hold different types per variant, set in inject and cast back elsewhere. A
     * presenter used before inject fails on the first cast or call.
     */
    public Object component;
    /**
     * Variant 0 keeps the messaging service here, variant 1 the ScreenPresenter built in inject,
     * and every other variant a DraftHolder; component holds a ScreenFactory for 0 and the default
     * variant and a FlexibleDelegate for 1.
     */
    public Object model;
    // Selects which screen this presenter drives.
    public final int variant;

    /**
     * Unlike the boolean constructor, this posts no commands.
     */
    public OnboardingPresenter(AppContext context, int variant) {
        super(context);
        this.variant = variant;
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        // Actions are compared by ordinal, so reordering an action enum changes behaviour. In
        // every branch, ordinal 0 closes the presenter and 1 starts that branch's work. Only the
        // Stripe branch also uses 2, which posts a notification. Higher ordinals do nothing.
        int variantKind = this.variant;
        ResultSink sink = this.disposables;
        switch (variantKind) {
            case 0: {
                int ordinal = ((AboutAction) ((AboutEvent) event).action).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ScreenFactory factory = (ScreenFactory) this.component;
                        factory.getClass();
                        // The opened screen's subscription goes into the same sink as every other
                        // subscription started here.
                        sink.add(factory.open(this, new MainScreenSupplier(factory, 20), new ScreenAction(factory, 26)).subscribe());
                    }
                } else {
                    close();
                }
                return;
            }
            case 1: {
                ProviderSelectEvent providerSelectEvent = (ProviderSelectEvent) event;
                int ordinal2 = ((ProviderSelectAction) providerSelectEvent.action).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        FlexibleDelegate delegate = (FlexibleDelegate) this.component;
                        NavigationApp payload = (NavigationApp) providerSelectEvent.payload;
                        // The resolver's preferences are reached through the delegate's target and
                        // treated as a ShortLinkHolder; the task then pairs that holder with the
                        // chosen NavigationApp.
                        ShortLinkHolder holder = (ShortLinkHolder) ((DefaultAppResolver) delegate.target).preferences;
                        holder.getClass();
                        TaskRunnable task = new TaskRunnable(26, holder, payload);
                        // TaskMapper kind 2 turns the task into a Maybe, and its subscriber is
                        // built from the shared error handler and ClearTask kind 24.
                        Maybe maybe = ObservableValue.wrapMaybe(new TaskMapper(task, 2));
                        ClearTask clearTask = new ClearTask(this, 24);
                        TypedDispatcher errorHandler = Schedulers.errorHandler;
                        maybe.getClass();
                        TaskSubscriber subscriber = new TaskSubscriber(0, errorHandler, clearTask);
                        maybe.subscribe(subscriber);
                        sink.add(subscriber);
                    }
                } else {
                    close();
                }
                return;
            }
            default: {
                int ordinal3 = ((StripeOnboardingAction) ((StripeOnboardingEvent) event).action).ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 == 2) {
                            // Ordinal 2 only posts a command; no stream starts and nothing is
                            // added to the sink.
                            postCommand(OnboardingEvent.SHOW_CONTACT_MANAGER_NOTIFICATION);
                        }
                    } else {
                        // Progress is posted as true before the chain starts; DismissAction mode
                        // 0, given to ItemFilter further down, is what posts it back as false.
                        postCommandWithData(OnboardingEvent.SHOW_PROGRESS, Boolean.TRUE);
                        DraftHolder draftHolder = (DraftHolder) this.model;
                        // The registry is reached through the DraftHolder's store, which inject
                        // built from routeProvider's StorageHolder.
                        MessageHandlerRegistry registry = ((StorageHolder) draftHolder.store).source.registry;
                        Query query = new Query();
                        Single requested = registry.messenger.query(query);
                        MessageFilter filter = new MessageFilter(16);
                        requested.getClass();

                        // Each step wraps the previous stream in an operator object and passes it
                        // through ObservableValue, so the reading order is the flow order: query,
                        // MessageFilter 16, ResultHandler 9, MessagingTaskHandler 7 with the draft
                        // holder, then conversion to an Observable.
                        ItemMapper mapper4 = new ItemMapper(requested, filter, 1);
                        Single filtered = ObservableValue.wrapSingle(mapper4);

                        ResultHandler handler0 = new ResultHandler(9);
                        filtered.getClass();

                        ItemMapper mapper3 = new ItemMapper(filtered, handler0, 1);
                        Single handled = ObservableValue.wrapSingle(mapper3);

                        MessagingTaskHandler handler = new MessagingTaskHandler(draftHolder, 7);
                        handled.getClass();

                        ItemSelector selector = new ItemSelector(handled, handler, 0);
                        Single selected = ObservableValue.wrapSingle(selector);

                        selected.getClass();
                        ItemSource source = new ItemSource(selected, 1);
                        Observable items = ObservableValue.wrapObservable(source);

                        DismissAction dismiss = new DismissAction(this, 0);
                        items.getClass();

                        ItemFilter filter2 = new ItemFilter(items, dismiss, 1);
                        items = ObservableValue.wrapObservable(filter2);

                        OnboardingCallback callback = new OnboardingCallback(this, 2);
                        items.getClass();

                        // ItemFlatMapper kind 5 reduces the items to a Maybe using
                        // OnboardingCallback mode 2, whose apply treats each item as a string and
                        // opens a screen from the ScreenFactory in component.
                        ItemFlatMapper flatMapper = new ItemFlatMapper(5, items, callback);
                        Maybe maybe = ObservableValue.wrapMaybe(flatMapper);

                        DismissAction dismiss2 = new DismissAction(this, 1);
                        TypedDispatcher errorHandler = Schedulers.errorHandler;
                        maybe.getClass();

                        // The final subscriber pairs DismissAction mode 1, which closes the
                        // presenter, with the shared error handler.
                        TaskSubscriber subscriber = new TaskSubscriber(0, errorHandler, dismiss2);
                        maybe.subscribe(subscriber);

                        sink.add(subscriber);
                    }
                } else {
                    close();
                }
                return;
            }
        }
    }

    @Override
    public void onStart() {
        // Every variant calls super.onStart first; only variants 0 and 1 then start a
        // subscription.
        int variantKind = this.variant;
        ResultSink sink = this.disposables;
        switch (variantKind) {
            case 0: {
                super.onStart();

                p_2 client = (p_2) this.model;
                // Variant 0 casts model back to the messaging service inject stored and hands the
                // Single it returns to SwitchDispatcher kind 25 through a TaskObserver.
                Single completable = client.e();
                SwitchDispatcher dispatcher = new SwitchDispatcher(this, 25);
                TypedDispatcher errorHandler = Schedulers.errorHandler;
                completable.getClass();

                TaskObserver observer = new TaskObserver(dispatcher, errorHandler);
                completable.subscribe(observer);

                sink.add(observer);
                return;
            }
            case 1: {
                super.onStart();
                DefaultAppResolver resolver = (DefaultAppResolver) ((FlexibleDelegate) this.component).target;
                // Two sources are combined: the navigator's entries, and the resolved default app
                // after MessageFilter 11.
                Single single = Single.wrap(resolver.navigator.entries());

                Observable observable = resolver.resolveDefaultApp().toObservable();
                MessageFilter messageFilter = new MessageFilter(11);
                observable.getClass();

                ItemTransform transform = new ItemTransform(observable, messageFilter, 1);
                Observable transformed = ObservableValue.wrapObservable(transform);

                // This is the default for first(), so a default-app stream that completes with no
                // items still yields a value, and zip does not fail on an empty source.
                Optional empty = Optional.empty();

                ActionRouter actionRouter = new ActionRouter(12);
                SwitchDispatcher switchDispatcher = new SwitchDispatcher(this, 26);

                // Single.zip waits for both sources, combines them with ActionRouter kind 12 and
                // passes the result to SwitchDispatcher kind 26; an error from either source goes
                // to Schedulers.errorHandler instead.
                sink.add(Single.zip(single, transformed.first(empty), actionRouter).subscribe(switchDispatcher::accept, Schedulers.errorHandler::accept));

                return;
            }
            default:
                super.onStart();
                return;
        }
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // Each variant stores exactly what its other methods later cast component and model back
        // to.
        switch (this.variant) {
            case 0: {
                ScreenFactory factory = appComponent.config.screenFactory();
                Checks.checkNotNull(factory);
                this.component = factory;
                // onStart casts this back to p_2 for variant 0.
                this.model = appComponent.createMessagingService();
                return;
            }
            case 1: {
                // chatProvider's value is cast to DefaultAppResolver and wrapped in
                // FlexibleDelegate kind 27; handleEvent and onStart read it back through the
                // delegate's target.
                DefaultAppResolver defaultAppResolver = (DefaultAppResolver) appComponent.chatProvider.get();
                this.component = new FlexibleDelegate(defaultAppResolver, 27);
                Config config = appComponent.environment.config();
                Checks.checkNotNull(config);
                // The variant-1 screen is built from the environment's config, not from the config
                // createView receives; createView returns this instance and ignores its argument.
                ScreenPresenter screen = new ScreenPresenter(config, 2);
                MapState view = (MapState) screen.state();
                view.titleText.setValue(screen.getComponent().providerSelectTitle());
                view.itemList.setListener(new SwitchCallback(screen, 5));
                this.model = screen;
                return;
            }
            default: {
                StorageHolder storageHolder = (StorageHolder) appComponent.routeProvider.get();
                // The default variant wraps routeProvider's StorageHolder in a DraftHolder, which
                // the Stripe chain in handleEvent uses to reach the message registry.
                this.model = new DraftHolder(storageHolder);
                ScreenFactory factory = appComponent.config.screenFactory();
                Checks.checkNotNull(factory);
                this.component = factory;
                return;
            }
        }
    }

    @Override
    public final Dispatcher createView(Config config) {
        // Variant 0 and the default variant build a new ScreenPresenter on every call, with kinds
        // 0 and 10; variant 1 reuses one instance.
        switch (this.variant) {
            case 0: {
                ScreenPresenter screen = new ScreenPresenter(config, 0);
                ResourceProvider resources = screen.getComponent();
                ScreenBindingState state = (ScreenBindingState) screen.state();
                state.backButton.setValue(screen.iconLoader.load("ARROW_LEFT"));
                state.headline.setValue(resources.aboutHeadline());
                state.tierList.setListener(new TaggedCallback(1, screen, screen.iconLoader));
                return screen;
            }
            case 1:
                // This returns the screen built in inject and is null if attach has not
                // run.
                return (ScreenPresenter) this.model;
            default: {
                ScreenPresenter screen2 = new ScreenPresenter(config, 10);
                // The Stripe screen gets its back icon and three texts from the resource
                // component, and no listener is set here.
                OnboardingState state2 = (OnboardingState) screen2.state();
                state2.backButton.setValue(screen2.iconLoader.load("ARROW_LEFT"));
                ResourceProvider resources2 = screen2.getComponent();
                state2.titleText.setValue(resources2.stripeTitle());
                state2.messageText.setValue(resources2.stripeDescription());
                state2.stripeButton.setValue(resources2.stripeActionLabel());
                return screen2;
            }
        }
    }

    /**
     * The variant is always 1 here, and SHOW_BACK_AS_CROSS and SHOW_ONBOARDING always receive the
     * same onboarding value.
     */
    public OnboardingPresenter(AppContext context, boolean onboarding) {
        super(context);
        this.variant = 1;
        // actionFactory is set to ActionFactory kind 22 before either flag is posted.
        this.actionFactory = new ActionFactory(22);
        postCommandWithData(OnboardingFlag.SHOW_BACK_AS_CROSS, onboarding);
        postCommandWithData(OnboardingFlag.SHOW_ONBOARDING, onboarding);
    }
}
