/*
 * Mapper that turns a Boolean telling whether a custom navigator is enabled into a Pipeline. When
 * it is true, both index modes resolve the default navigation app and schedule a DispatchingTask
 * for the stored location. When it is false, index 0 opens the main or default screen and then
 * chains a deferred flow mapped through a new ToggleFlow with index 1, while index 1 returns a
 * no-op. The index 1 instance therefore acts as the second stage of the chain and never opens a
 * screen.
 */
package app.presenter;

import app.streams.DefaultAppResolver;
import app.core.DispatchingTask;
import app.tasks.DeferredTaskSource;
import payments.LatLng2;
import flows.ObservableValue;
import functions.Mapper;
import ops.ScheduledAction;
import ops.SchedulerTask;
import screens.DefaultScreenSupplier;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import sources.Deferred;
import streams.Flow;
import streams.Pipeline;
import app.rx.core.MaybeValue;

public final class ToggleFlow implements Mapper {
    public final int index;
    public final TaximeterContext context;
    public final LatLng2 location;

    public ToggleFlow(TaximeterContext taximeterContext, LatLng2 location, int index) {
        this.index = index;
        this.context = taximeterContext;
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing in the if checks throws NullPointerException on a null input.
        Boolean customNavigatorEnabled = (Boolean) obj;
        switch (this.index) {
            case 0: {
                TaximeterContext taximeterContext = this.context;
                LatLng2 location = this.location;
                Pipeline result;
                if (customNavigatorEnabled) {
                    // The resolver held by the context is cast to DefaultAppResolver; another type
                    // throws ClassCastException.
                    DefaultAppResolver resolver = (DefaultAppResolver) taximeterContext.resolverHolder.value;
                    MaybeValue defaultApp = resolver.resolveDefaultApp();
                    DispatchingTask task = new DispatchingTask(19, resolver, location);
                    result = ObservableValue.wrap(new ScheduledAction(5, defaultApp, task));
                } else {
                    ScreenFactory screenFactory = taximeterContext.screenFactory;
                    Pipeline screen = screenFactory.create(taximeterContext,
                            new MainScreenSupplier(screenFactory, 9),
                            new DefaultScreenSupplier(screenFactory, 7));
                    DeferredTaskSource taskSource = new DeferredTaskSource(taximeterContext, 3);
                    Flow deferredFlow = ObservableValue.defer(new Deferred(taskSource, 0));
                    // The follow-up mapper uses index 1, whose false branch yields NOOP, so the
                    // chain cannot open the screen a second time.
                    ToggleFlow next = new ToggleFlow(taximeterContext, location, 1);
                    result = screen.then(ObservableValue.wrap(new ScheduledAction(8, deferredFlow, next)));
                }
                return result;
            }
            default: {
                Pipeline result;
                if (customNavigatorEnabled) {
                    DefaultAppResolver resolver = (DefaultAppResolver) this.context.resolverHolder.value;
                    MaybeValue defaultApp = resolver.resolveDefaultApp();
                    DispatchingTask task = new DispatchingTask(19, resolver, this.location);
                    result = ObservableValue.wrap(new ScheduledAction(5, defaultApp, task));
                } else {
                    // Index 1 with the flag off does nothing.
                    result = ObservableValue.wrap(SchedulerTask.NOOP);
                }
                return result;
            }
        }
    }
}
