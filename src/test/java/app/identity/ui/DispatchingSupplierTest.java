/*
 * Covers three receivers of DispatchingSupplier, chosen by kind. Kind 20 on a DatePickerView
 * applies the wheel positions, clamps them to the allowed range and reports the start of the
 * picked day in the picker's zone. Kind 3 on a WorkContinuationImpl enqueues its work and hands it
 * to the schedulers, rejecting cycles. Kind 23 on a JSONObject reads its timestamp.
 */
package app.identity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.WorkConfiguration;
import app.core.WorkContinuationImpl;
import app.core.WorkDatabase;
import app.core.WorkManagerImpl;
import app.ui.views.DatePickerView;

@RunWith(RobolectricTestRunner.class)
public class DispatchingSupplierTest {

    @Test
    public void datePickerClampsThePickedDayAndReportsItsStartInThePickersZone() {
        Context context = RuntimeEnvironment.getApplication();
        // The picker's zone is UTC, so the reported millis mark the start of a UTC day.
        DatePickerView picker = new DatePickerView(context, LocalDate.of(2020, 1, 1), LocalDate.of(2020, 6, 15), ZoneOffset.UTC);
        // Kind 20 returns null.
        assertNull(new DispatchingSupplier(picker, 20).invoke());

        List<Long> picked = new ArrayList<>();
        picker.onDateSelected = picked::add;
        // Month position 20 lies beyond the last month the range allows, so applying it clamps
        // both wheels.
        picker.monthWheel.currentItemPosition = 20;
        picker.dayWheel.currentItemPosition = 0;
        new DispatchingSupplier(picker, 20).invoke();
        // December 1st is past the last day, so the picker moves back to June 15th.
        assertEquals(Collections.singletonList(1592179200000L), picked);
        // After clamping, the month wheel sits at 5 and the day wheel at 14, the zero-based
        // positions of the range's last day.
        assertEquals(5, picker.monthWheel.currentItemPosition);
        assertEquals(14, picker.dayWheel.currentItemPosition);
    }

    @Test
    public void enqueueingStoresAndSchedulesWorkButRejectsCycles() {
        List<List<String>> scheduled = new ArrayList<>();
        WorkManagerImpl manager = new WorkManagerImpl(RuntimeEnvironment.getApplication(), new WorkConfiguration(20),
                new WorkDatabase(), Collections.singletonList(scheduled::add));
        WorkContinuationImpl first = new WorkContinuationImpl(manager, Arrays.asList("a", "b"), Collections.emptyList());
        // Enqueueing first hands ids a and b to the scheduler as one batch.
        new DispatchingSupplier(first, 3).invoke();
        assertEquals(Collections.singletonList(Arrays.asList("a", "b")), scheduled);

        // cyclic repeats id a, which its parent first already holds, and this is rejected as a
        // cycle.
        WorkContinuationImpl cyclic = new WorkContinuationImpl(manager, Collections.singletonList("a"), Collections.singletonList(first));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new DispatchingSupplier(cyclic, 3).invoke());
        assertTrue(error.getMessage().startsWith("WorkContinuation has cycles"));
        // The rejected continuation schedules nothing, so the list still holds just the one batch.
        assertEquals(1, scheduled.size());
    }

    @Test
    public void missingTimestampReadsAsMinusOne() throws Exception {
        // Kind 23 reads timestamp as a long, giving -1 when the key is missing.
        assertEquals(-1L, new DispatchingSupplier(new JSONObject("{}"), 23).invoke());
        assertEquals(42L, new DispatchingSupplier(new JSONObject("{\"timestamp\":42}"), 23).invoke());
    }
}
