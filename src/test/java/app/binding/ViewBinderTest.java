/*
 * Tests two ViewBinder modes. Mode 27 sets a date range from a pair of epoch-millisecond values,
 * turning each one into a date in the binding's zone. Mode 12 applies an input type to a code
 * field: bit 512 is taken off the stored type and turns on password masking instead.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;
import bindings.DateRangeBinding;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import commonutil.KeyValueEntry;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.binding.CodeEditBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {

    @Test
    public void dateRangeTakesDaysInTheBindersZoneAndKeepsADateForANullBound() {
        // Auckland is ahead of UTC, so one instant can fall on the next calendar day there.
        DateRangeBinding range = new DateRangeBinding(new TextView(RuntimeEnvironment.getApplication()), ZoneId.of("Pacific/Auckland"));
        ViewBinder binder = new ViewBinder(27);
        // 2024-03-01T12:00Z is already 2 March in Auckland.
        binder.accept(range, new KeyValueEntry(1709294400000L, 1709294400000L));
        assertEquals(LocalDate.of(2024, 3, 2), range.startDate);

        // A null start keeps the earlier start date, but the end is still set; 1709380800000 is
        // 86400000 ms, one day, after 1709294400000, which gives 3 March.
        binder.accept(range, new KeyValueEntry(null, 1709380800000L));
        assertEquals(LocalDate.of(2024, 3, 2), range.startDate);
        assertEquals(LocalDate.of(2024, 3, 3), range.endDate);

        range.startDate = null;
        // A null entry changes nothing, so the start date cleared above stays null.
        binder.accept(range, null);
        assertNull(range.startDate);
    }

    @Test
    public void inputTypeBitFiveHundredTwelveMasksTheCode() {
        CodeEdit edit = new CodeEdit(RuntimeEnvironment.getApplication());
        CodeEditBinding binding = new CodeEditBinding(edit);
        // The type is the number class plus bit 512; the binder stores it without that bit and
        // sets a password transformation.
        new ViewBinder(12).accept(binding, InputType.TYPE_CLASS_NUMBER | 512);
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.getInputType());
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A null type leaves the earlier input type in place.
        new ViewBinder(12).accept(binding, null);
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.getInputType());
    }
}
