/*
 * Tracks feature events for the current session while the scope is running. onStart reads the
 * settings source, main scheduler, user store and session from the scope's component, and builds
 * FeatureFlags for the current user id. It then makes three subscriptions to the PhoneStore state,
 * all delivered on the main scheduler: unhandled events stamped at or after the session start, the
 * state's change stream, and events that pass an OperationDispatcher predicate and a
 * TaskDispatcher mapper. Each subscription feeds a FeatureEventConsumer bound to this controller.
 * onStop disposes every subscription and drops the references taken in onStart.
 */
package app.lifecycle;

import app.analytics.AppEventHandler;
import app.appstate.SessionObserver;
import app.checks.Checks;
import app.modules.CoreModule;
import app.disposal.Disposer;
import app.dispatch4.TaskDispatcher;
import app.dispatch4.OperationDispatcher;
import app.dispatch6.ErrorCallback;
import app.flags.FeatureFlags;
import app.phone.PhoneStore;
import app.rx.core.Stream;
import app.rx.core.WorkScheduler;
import app.rx.disposable.DisposableSet;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.rx.plugins.Assembly;
import app.scope.ScopeContext;
import commonutil.Session;
import app.state.EventSubject;
import app.users.UserStore;
import app.wiring.AppComponent;
import reactive.FilteringStream;
import reactive.MappingStream;
import reactive.SubjectStream;

public final class ConfigFeatureController implements SessionObserver
{
    /**
     * Created fresh in each onStart and nulled in onStop, so a restarted scope never adds
     * observers to a set that was already disposed.
     */
    public DisposableSet disposables;
    public AppEventHandler settingsSource;
    public WorkScheduler scheduler;
    public FeatureFlags featureFlags;
    public UserStore userStore;
    
    @Override
    public final void onStop(final ScopeContext scopeContext) {
        // Subscriptions are disposed before the fields are cleared, so no consumer still running
        // on the scheduler sees a null user store or scheduler.
        Disposer.dispose(this.disposables);
        this.disposables = null;
        this.userStore = null;
        this.settingsSource = null;
        this.scheduler = null;
    }
    
    @Override
    public final void onStart(final ScopeContext scopeContext) {
        final AppComponent component = scopeContext.root.component;
        this.settingsSource = component.settingsSource();
        final CoreModule core = component.core;
        final WorkScheduler mainScheduler = core.mainScheduler();
        Checks.requireValue(mainScheduler);
        this.scheduler = mainScheduler;
        this.featureFlags = new FeatureFlags((String)component.userIdProvider.get(), false);
        final UserStore store = (UserStore)core.userStore.get();
        Checks.requireValue(store);
        this.userStore = store;
        final Session session = core.session();
        Checks.requireValue(session);
        this.disposables = new DisposableSet(0);
        // The session start is the lower bound for MinTimestampFilter. With startedAt 1000, an
        // event stamped 999 is dropped, while one stamped 1000 passes unless it is already
        // handled.
        final long startedAt = session.startedAt();
        final DisposableSet disposables = this.disposables;
        final EventSubject events = ((PhoneStore)this.settingsSource.target).state.events;
        final Stream eventStream = Assembly.onStream(new SubjectStream(events, 0));
        final MinTimestampFilter minTimestampFilter = new MinTimestampFilter(startedAt);
        // Filtering runs on the emitting thread; only the events that pass are moved onto the main
        // scheduler.
        final Stream recentEvents = Assembly.onStream(new FilteringStream(eventStream, minTimestampFilter, 5)).observeOn(this.scheduler);
        // The int selects the consumer's behaviour: 0 for the session-filtered events, and 1 for
        // both the change stream and the mapped event stream below.
        final FeatureEventConsumer eventConsumer = new FeatureEventConsumer(this, 0);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver eventObserver = new CallbackObserver(eventConsumer, onError);
        recentEvents.subscribe(eventObserver);
        final Stream changes = ((PhoneStore)this.settingsSource.target).state.changes.observeOn(this.scheduler);
        final FeatureEventConsumer changeConsumer = new FeatureEventConsumer(this, 1);
        final CallbackObserver changeObserver = new CallbackObserver(changeConsumer, onError);
        changes.subscribe(changeObserver);
        // This is a second subscription to the same events subject, with no timestamp bound;
        // OperationDispatcher(20) filters and TaskDispatcher(20) maps before delivery.
        final EventSubject moreEvents = ((PhoneStore)this.settingsSource.target).state.events;
        final Stream moreEventStream = Assembly.onStream(new SubjectStream(moreEvents, 0));
        final OperationDispatcher taskFilter = new OperationDispatcher(20);
        final Stream filtered = Assembly.onStream(new FilteringStream(moreEventStream, taskFilter, 5));
        final TaskDispatcher taskDispatcher = new TaskDispatcher(20);
        final Stream mapped = Assembly.onStream(new MappingStream(filtered, taskDispatcher, 3)).observeOn(this.scheduler);
        final FeatureEventConsumer mappedConsumer = new FeatureEventConsumer(this, 1);
        final CallbackObserver mappedObserver = new CallbackObserver(mappedConsumer, onError);
        mapped.subscribe(mappedObserver);
        // All three observers share this set, so the single dispose in onStop ends every
        // subscription.
        disposables.addAll(eventObserver, changeObserver, mappedObserver);
    }
}
