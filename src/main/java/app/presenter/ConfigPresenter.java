/*
 * Runs the data store's mapper and offer tasks through TaskPresenter scheduling. init pulls root,
 * parser and scheduler from the session's component and wraps the core DataStore in configHelper.
 * onStart then starts the DriverSession lifecycle, schedules every task already in the store's
 * mappers and offers maps, and subscribes TaggedDelegate mode 22 to their update streams; onDetach
 * stops the lifecycle. init has to run before onStart, which reads configHelper.
 */
package app.presenter;

import app.core.AppContext;
import app.data.DataState;
import app.presenter.TaggedDelegate;
import app.jobs.Task;
import app.modules.CoreModule;
import app.platform.PlatformModule;
import app.store.DataStore;
import app.sync.PushEvent;
import app.tasks.TaskPresenter;
import app.wiring2.AppComponent;
import app.wrapper.TaggedWrapper;
import driver.DriverSession;

import java.util.List;

public final class ConfigPresenter extends TaskPresenter {

    public final DriverSession lifecycle;
    public TaggedWrapper configHelper;

    public ConfigPresenter(AppContext context, List tasks) {
        super(context, tasks);
        lifecycle = new DriverSession(this);
    }

    @Override
    public final void init() {
        AppComponent sc = session().vehicleStream;
        CoreModule core = sc.core;
        root = core.root();
        PlatformModule platform = sc.platform;
        PushEvent pushEvent = platform.parser();
        F2.v_2.g(pushEvent);
        parser = pushEvent;
        bj.s_2 scheduler = platform.scheduler();
        F2.v_2.g(scheduler);
        this.scheduler = scheduler;
        // onStart reads configHelper.value back as a DataStore, so the wrapped object must stay
        // one.
        configHelper = new TaggedWrapper((DataStore) core.dataStore.get(), 23);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        lifecycle.stop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycle.start();

        Iterable mappers = ((DataStore) configHelper.value).state.mappers.values();
        Iterable offers = ((DataStore) configHelper.value).state.offers.values();
        // All mappers are scheduled before any offer; an empty map schedules nothing.
        for (var mapper : (Iterable<Task>) mappers) {
            schedule(mapper);
        }
        for (var offer : (Iterable<Task>) offers) {
            schedule(offer);
        }

        DataState state = ((DataStore) configHelper.value).state;
        bj.m_2 source = bj.m_2.r(state.mapperUpdates, state.offerUpdates);
        TaggedDelegate delegate = new TaggedDelegate(this, 22);
        app.dispatch6.C_2 onError = gj.e_2.f;
        jj.i_2 observer = new jj.i_2(delegate, onError);
        source.c(observer);
        cj.c_2[] subscriptions = {observer};
        disposables.c(subscriptions);
    }
}
