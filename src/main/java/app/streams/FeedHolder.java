/*
 * Keeps the latest feed snapshot as an Optional in updates. Results become Optional.of and resets
 * become Optional.empty(), both through OptionalRelay, with subscriptions made in the constructor.
 * buildFeed derives filtered streams from that shared subject.
 */
package app.streams;

import app.dispatch4.TaskDispatcher;
import app.dispatch6.ErrorCallback;
import app.navigation.SharedCallback;
import app.payments.FeedFilter;
import app.reset.ResetNotifier;
import app.rx.core.Stream;
import app.rx.disposable.DisposableSet;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.rx.ops.DerivedStream;
import app.rx.plugins.Assembly;
import app.sources.ResultSource;
import app.state.BooleanStates;

import reactive.FilteringStream;

public final class FeedHolder
{
    public final BooleanStates updates;
    
    public FeedHolder(final ResultSource resultSource, final ResetNotifier resetNotifier) {
        this.updates = BooleanStates.create();
        final DisposableSet disposableSet = new DisposableSet(0);
        final Stream results = resultSource.results;
        final OptionalRelay resultRelay = new OptionalRelay(this, 0);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver resultObserver = new CallbackObserver(resultRelay, onError);
        results.subscribe(resultObserver);
        final Stream resets = resetNotifier.resets();
        final OptionalRelay resetRelay = new OptionalRelay(this, 1);
        final CallbackObserver resetObserver = new CallbackObserver(resetRelay, onError);
        resets.subscribe(resetObserver);
        disposableSet.addAll(resultObserver, resetObserver);
    }
    
    /**
     * Each call builds a new chain over the shared updates subject: DerivedStream with
     * TaskDispatcher(5), flatMap with TaskDispatcher(22), then the caller's filter as predicate.
     * Different filters therefore share one source.
     */
    public final Stream buildFeed(final FeedFilter feedFilter) {
        final TaskDispatcher taskDispatcher = new TaskDispatcher(5);
        final BooleanStates updates = this.updates;
        final Stream mapped = Assembly.onStream(new DerivedStream(updates, taskDispatcher, 0)).flatMap(new TaskDispatcher(22));
        final SharedCallback sharedCallback = new SharedCallback(feedFilter, 18);
        return Assembly.onStream(new FilteringStream(mapped, sharedCallback, 5));
    }
}
