/*
 * Mirrors the latest connection as an Optional in updates. Each ConnectionInfo from the hub's
 * connections becomes Optional.of(info) through UpdateRelay kind 0. Each reset pushes
 * Optional.empty() through kind 1, so subscribers see empty from a reset until the next connection
 * arrives.
 */
package app.streams;

import app.dispatch6.ErrorCallback;
import app.repository.ConnectionRepository;
import app.reset.ResetNotifier;
import app.rx.core.Stream;
import app.rx.disposable.DisposableSet;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.state.BooleanStates;

public final class ConnectionState
{
    public final BooleanStates updates;
    
    public ConnectionState(final ConnectionRepository connectionRepository, final ResetNotifier resetNotifier) {
        this.updates = BooleanStates.create();
        final DisposableSet disposableSet = new DisposableSet(0);
        final Stream connections = connectionRepository.store.hub.connections;
        final UpdateRelay connectionRelay = new UpdateRelay(this, 0);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver connectionObserver = new CallbackObserver(connectionRelay, onError);
        connections.subscribe(connectionObserver);
        final Stream resets = resetNotifier.resets();
        final UpdateRelay resetRelay = new UpdateRelay(this, 1);
        final CallbackObserver resetObserver = new CallbackObserver(resetRelay, onError);
        resets.subscribe(resetObserver);
        disposableSet.addAll(connectionObserver, resetObserver);
    }
}
