/*
 * The constructor wires the store hub's updates into two BooleanStates subjects. hubStates gets
 * values mapped by HubMapper, and storeStates gets values mapped by SharedCallback(store, 28). A
 * third subscription sends reset notifications to a SharedCallback bound to this object. All
 * subscriptions start during construction, and their observers are collected in a local
 * DisposableSet.
 */
package app.streams;

import app.dispatch6.ErrorCallback;
import app.messages.HubMapper;
import app.messages.MessageHub;
import app.navigation.SharedCallback;
import app.repository.Repository;
import app.reset.ResetNotifier;
import app.rx.core.Stream;
import app.rx.disposable.DisposableSet;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackObserver;
import app.rx.plugins.Assembly;
import app.state.BooleanStates;
import app.store.DataStore;

import reactive.MappingStream;

public final class ConfigStreams
{
    public final BooleanStates hubStates;
    public final BooleanStates storeStates;
    public final Repository repository;
    
    public ConfigStreams(final Repository repository, final ResetNotifier resetNotifier) {
        this.hubStates = BooleanStates.create();
        this.storeStates = BooleanStates.create();
        this.repository = repository;
        final DisposableSet disposableSet = new DisposableSet(0);
        // Both mapped streams read the same hub.updates source and differ only in their mapper.
        final MessageHub hub = repository.store.hub;
        final BooleanStates hubUpdates = hub.updates;
        final HubMapper hubMapper = new HubMapper(hub, 0);
        final Stream hubStream = Assembly.onStream(new MappingStream(hubUpdates, hubMapper, 3));
        // Kind 0 casts each value to Optional, so both mappers must emit Optional values.
        final SubjectForwarder hubForwarder = new SubjectForwarder(this.hubStates, 0);
        final ErrorCallback onError = Callbacks.ON_ERROR;
        final CallbackObserver hubObserver = new CallbackObserver(hubForwarder, onError);
        hubStream.subscribe(hubObserver);
        final DataStore store = repository.store;
        final BooleanStates storeUpdates = store.hub.updates;
        final SharedCallback storeMapper = new SharedCallback(store, 28);
        final Stream storeStream = Assembly.onStream(new MappingStream(storeUpdates, storeMapper, 3));
        final SubjectForwarder storeForwarder = new SubjectForwarder(this.storeStates, 0);
        final CallbackObserver storeObserver = new CallbackObserver(storeForwarder, onError);
        storeStream.subscribe(storeObserver);
        final Stream resets = resetNotifier.resets();
        final SharedCallback resetConsumer = new SharedCallback(this, 17);
        final CallbackObserver resetObserver = new CallbackObserver(resetConsumer, onError);
        resets.subscribe(resetObserver);
        disposableSet.addAll(hubObserver, storeObserver, resetObserver);
    }
}
