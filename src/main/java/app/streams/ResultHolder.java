/*
 * Holds the latest result as an Optional in updates. The constructor subscribes
 * resultSource.results through OptionalEmitter kind 0, which emits Optional.of, and reset
 * notifications through kind 1, which emits Optional.empty(). Both observers go into a local
 * DisposableSet.
 */
package app.streams;

import app.dispatch6.ErrorCallback;
import app.reset.ResetNotifier;
import app.rx.core.Stream;
import app.rx.disposable.DisposableSet;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.sources.ResultSource;
import app.state.BooleanStates;

public final class ResultHolder
{
    public final BooleanStates updates;
    
    public ResultHolder(final ResultSource resultSource, final ResetNotifier resetNotifier) {
        this.updates = BooleanStates.create();
        final DisposableSet disposableSet = new DisposableSet(0);
        final Stream results = resultSource.results;
        final OptionalEmitter resultEmitter = new OptionalEmitter(this, 0);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver resultObserver = new CallbackObserver(resultEmitter, onError);
        results.subscribe(resultObserver);
        final Stream resets = resetNotifier.resets();
        final OptionalEmitter resetEmitter = new OptionalEmitter(this, 1);
        final CallbackObserver resetObserver = new CallbackObserver(resetEmitter, onError);
        resets.subscribe(resetObserver);
        disposableSet.addAll(resultObserver, resetObserver);
    }
}
