/*
 * Checks, under Robolectric, which activity the tracker reports as being in the foreground. Before
 * each test the platform components are built so the tracker's lifecycle callbacks get registered,
 * and after each test the callbacks are removed so no registration carries into the next test. The
 * foreground value is read by blocking on the observable's first item. A resumed activity becomes
 * the foreground one, and a pause clears the foreground only when the paused activity is the one
 * currently shown.
 */
package activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import platform.PlatformComponents;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private Application application;

    @Before
    public void registerThroughThePlatformComponents() {
        application = RuntimeEnvironment.getApplication();
        // The object itself is thrown away; only its side effect of registering the tracker is
        // needed, and the after-method undoes that.
        new PlatformComponents(application, ActivityTracker.getForegroundActivityORx());
    }

    @After
    public void unregister() {
        application.unregisterActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
    }

    private static Optional<Activity> foreground() {
        // blockingFirst waits for the stream's first item, so the stream must give a new
        // subscriber its current value at once for this call to return.
        return ActivityTracker.getForegroundActivityORx().blockingFirst();
    }

    @Test
    public void theResumedActivityIsInTheForegroundUntilItPauses() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), foreground().get());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), foreground().get());
        // A late pause of the first activity leaves the second in the foreground.
        first.pause();
        assertSame(second.get(), foreground().get());

        second.pause();
        // Once the foreground activity pauses, nothing is shown, and that is reported as an empty
        // Optional rather than null.
        assertFalse(foreground().isPresent());
    }
}
