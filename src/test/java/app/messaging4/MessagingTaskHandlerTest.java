/*
 * Tests two uses of a handler whose integer kind picks its behaviour. Kind 0 reads a registration
 * reply bundle and either returns the id or throws IOException. Kind 22 takes a time-sync flag and
 * uses it to warm up a location filter. In the second test the storage's min and max delta are
 * both 5000 ms, so the server offset is fixed, and two fixes buffered before warm-up come out in
 * order once the flag is true.
 */
package app.messaging4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import android.os.SystemClock;

import app.driver.profile.ValueSupplier;
import app.location.LocationListener;
import app.location.LocationSource;
import app.location.LocationWarmUpFilter;
import app.storage.Storage;

import payments.LatLng2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTaskHandlerTest {

    @Test
    public void registrationReplyGivesTheIdOrFailsWithItsError() throws Exception {
        MessagingTaskHandler handler = new MessagingTaskHandler(new Object(), 0);
        Bundle registered = new Bundle();
        registered.putString("registration_id", "token-1");
        assertEquals("token-1", handler.then(Tasks.forResult(registered)));

        Bundle reset = new Bundle();
        // An error value of RST comes back as an IOException with the message INSTANCE_ID_RESET.
        reset.putString("error", "RST");
        try {
            handler.then(Tasks.forResult(reset));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
            assertEquals("INSTANCE_ID_RESET", expected.getMessage());
        }
    }

    @Test
    public void syncedTimeWarmsTheLocationFilterUpAndPassesTheBufferedFixesInOrder() {
        List<LatLng2> passed = new ArrayList<>();
        Storage syncer = new Storage();
        // Equal min and max delta pin the offset to exactly 5000 ms.
        syncer.minDelta = 5_000L;
        syncer.maxDelta = 5_000L;
        LocationWarmUpFilter filter = new LocationWarmUpFilter(new LocationSource() {
            @Override
            public void setListener(LocationListener listener) {
            }

            @Override
            public void setEnabled(boolean enabled) {
            }

            @Override
            public void stop() {
            }
        }, syncer, new ValueSupplier(20));
        filter.setListener(passed::add);
        long now = SystemClock.elapsedRealtime();
        LatLng2 first = new LatLng2(1.0, 2.0, 5f, 0L, now);
        LatLng2 second = new LatLng2(1.5, 2.5, 5f, 0L, now);
        filter.onLocation(first);
        filter.onLocation(second);

        // A false flag leaves the filter cold and the buffered fixes held.
        new MessagingTaskHandler(filter, 22).accept(Boolean.FALSE);
        assertTrue(passed.isEmpty());

        // The wall clock read before warm-up gives the lower bound for the stamped time.
        long before = System.currentTimeMillis();
        new MessagingTaskHandler(filter, 22).accept(Boolean.TRUE);

        assertTrue(filter.warmedUp);
        // Both fixes come out in arrival order and the buffer is emptied.
        assertEquals(Arrays.asList(first, second), passed);
        assertTrue(filter.warmUpLocations.isEmpty());
        // The fixes are stamped with server time: local wall clock plus the synced delta.
        assertTrue(first.time >= before + 5_000L && first.time <= System.currentTimeMillis() + 5_000L);
    }
}
