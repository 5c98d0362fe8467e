/*
 * At construction, turns each value from the offer source's changes and removals subjects into a
 * job. It uses MapperFunction kinds 0 and 1 and subscribes at once, keeping both handles in
 * disposables. observeRefresh sends a RefreshRequest through the store hub and returns that send
 * job combined with a RefreshAction for the same flag.
 */
package app.streams;

import app.completion.RefreshAction;
import app.dispatch4.OperationDispatcher;
import app.model2.RefreshRequest;
import app.rx.completable.ComposedJob;
import app.rx.core.Job;
import app.rx.disposable.DisposableHandle;
import app.rx.disposable.DisposableSet;
import app.rx.plugins.Assembly;
import app.sources.OfferSource;
import app.state.EventSubject;
import app.store.DataStore;

import reactive.StreamToJob;

public final class TaskScheduler
{
    public final DisposableSet disposables;
    public final OfferSource source;
    public final OperationDispatcher dispatcher;
    
    public TaskScheduler(final OfferSource source, final OperationDispatcher dispatcher) {
        this.disposables = new DisposableSet(0);
        this.source = source;
        this.dispatcher = dispatcher;
        // The source's changes and removals are cast to EventSubject and must be one.
        final EventSubject changes = (EventSubject)source.changes;
        final MapperFunction changeMapper = new MapperFunction(dispatcher, 0);
        final DisposableHandle changeHandle = Assembly.onJob(new StreamToJob(changes, changeMapper)).subscribe();
        final EventSubject removals = (EventSubject)source.removals;
        final MapperFunction removalMapper = new MapperFunction(dispatcher, 1);
        this.disposables.addAll(changeHandle, Assembly.onJob(new StreamToJob(removals, removalMapper)).subscribe());
    }
    
    public final Job observeRefresh(final boolean b) {
        final OfferSource source = this.source;
        final Boolean enabled = b;
        final RefreshRequest refreshRequest = new RefreshRequest();
        // The flag is stored boxed on the request; the RefreshAction receives the primitive.
        refreshRequest.enabled = enabled;
        final Job sendJob = ((DataStore)source.store).hub.send(refreshRequest);
        final RefreshAction refreshAction = new RefreshAction(b, source);
        // ComposedJob mode 3 joins the send job and the refresh action; the job is returned to the
        // caller rather than subscribed here.
        return Assembly.onJob(new ComposedJob(3, sendJob, refreshAction));
    }
}
