/*
 * Builds one shared stream of view state from user info, the active-request tracker and a boolean
 * state map. The first two are combined with AppInfoAdapter and passed through a flat-map with
 * AppInfoFilter. That result is combined with the map through Functions and then mapped with this
 * loader and the call-type mapper. The whole chain is wrapped in a replay, so subscribers share
 * one result instead of each rebuilding the chain.
 */
package app.state4;

import app.analytics.AppEventHandler;
import app.dispatch5.MapFunction;
import app.dispatch6.BufferSupplier;
import app.logging.Logger2;
import app.request.Request2;
import app.onboarding.Functions;
import app.state.BooleanStates;
import session.AppInfoAdapter;
import session.AppInfoFilter;

import reactive.hooks.AssemblyHooks;

import reactive.FlatMapOp;
import reactive.Observable;
import reactive.ObservableValue;
import reactive.Relay;
import reactive.ReplayConnector;
import reactive.ReplayOperator;
import reactive.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewStateLoader {

    public final Logger2 logger = Logger2.forClass(ViewStateLoader.class);
    public final Relay relay = new Relay(17);
    public final Observable state;

    public ViewStateLoader(
        AppEventHandler callTypeMapper,
        Observable getUserInfo,
        Observable getActiveRequestTracker
    ) {
        BooleanStates targetMap = BooleanStates.of(Request2.INSTANCE);

        // combineLatest emits only after both sources have emitted once, and then again on every
        // later change of either one.
        final Observable combined = Observable.combineLatest(
            getUserInfo,
            getActiveRequestTracker,
            new AppInfoAdapter(2)
        );
        AppInfoFilter filter = new AppInfoFilter(2);

        final Observable asd = Observable.combineLatest(
            AssemblyHooks.onAssembly(new FlatMapOp(combined, filter, 1)),
            targetMap,
            new Functions(2)
        ).map(new MapFunction(9, this, callTypeMapper));

        // replay the latest value to new subscribers
        Schedulers.checkPositive(1, "bufferSize");
        BufferSupplier bufferSupplier = new BufferSupplier(15);
        AtomicReference reference = new AtomicReference<>();
        // The connector and the operator are given the same AtomicReference and buffer supplier,
        // so both work on one shared replay connection.
        ReplayConnector connector = new ReplayConnector(reference, bufferSupplier);
        ReplayOperator replay = new ReplayOperator(connector, asd, reference, bufferSupplier);
        state = AssemblyHooks.onAssembly(new ObservableValue(replay));
    }

}
