// Stand-in for Firebase measurement's service hub: the components it made; checkCreated/checkInitialized refuse one it has not made (or a worker not started).
package analytics;

import android.content.Context;
import app.dispatch6.Clock;
import app.dispatch6.MeasurementService;
import app.dispatch6.Scheduler;
import lifecycle.LifecycleSource;

/**
 * Holds the measurement components it is given; checkCreated throws IllegalStateException for a
 * null component, and checkInitialized also passes a Scheduler to MeasurementService.checkActive.
 */
public final class ServiceHub {
    public final Context context;
    public final Clock clock;
    public final LifecycleSource lifecycle;
    public final Scheduler scheduler;
    public final Logger logger;
    public final PreferenceStore preferenceStore;
    public final Utilities utilities;

    public ServiceHub(Context context, Clock clock, LifecycleSource lifecycle, Scheduler scheduler, Logger logger,
            PreferenceStore preferenceStore, Utilities utilities) {
        this.context = context;
        this.clock = clock;
        this.lifecycle = lifecycle;
        this.scheduler = scheduler;
        this.logger = logger;
        this.preferenceStore = preferenceStore;
        this.utilities = utilities;
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        checkCreated(component);
        if (component instanceof Scheduler) {
            MeasurementService.checkActive((Scheduler) component);
        }
    }
}
