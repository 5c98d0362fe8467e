/*
 * Checks what DriverApp's onCreate has done by the time the test runs. Its start-up stages are
 * reached in order, its feature sets are registered and a messaging listener is added. The context
 * holder is set, the notification channels are created and its components are kept.
 */
package com.lanviren.taxi.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import app.messaging.BaseMessagingService;
import app.ui.callbacks.SwitchFunction;
import features.CoreFeatures;
import features.EarlyFeatures;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lifecycle.LateFeatures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registration.RouteRequestFactory;
import startup.StartupStages;
import support.AppContextHolder;

/** DriverApp as the manifest names it: Robolectric creates it and runs its onCreate. */
@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {

    @Test
    public void onCreateRunsItsStagesInOrder() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // Positions in the key set are compared, so the test takes that set to keep the order in
        // which stages were reached.
        List<String> stages = new ArrayList<>(StartupStages.reached.keySet());
        assertTrue(stages.indexOf(StartupStages.beforeCreate) >= 0);
        assertTrue(stages.indexOf(StartupStages.beforeCreate) < stages.indexOf(StartupStages.afterCreate));
        List<Object> features = RouteRequestFactory.registered();
        // The three feature sets must sit next to each other, early, core, late, wherever the
        // early one lies among the registered entries.
        assertEquals(Arrays.asList(EarlyFeatures.instance, CoreFeatures.instance, LateFeatures.instance),
                features.subList(features.indexOf(EarlyFeatures.instance), features.indexOf(EarlyFeatures.instance) + 3));
        assertTrue(BaseMessagingService.listeners.stream().anyMatch(l -> (Object) l instanceof SwitchFunction));
        assertSame(app, AppContextHolder.context);
        assertEquals(6, app.getSystemService(NotificationManager.class).getNotificationChannels().size());
        // getComponents hands back one instance on repeated calls.
        assertSame(app.getComponents(), app.getComponents());
    }
}
