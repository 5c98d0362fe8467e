/*
 * Checks that SafeClickListener forwards a click only when at least 500 ms have passed since the
 * last forwarded one, using Robolectric's clock, which SystemClock.sleep advances.
 */
package ui.click;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeClickListenerTest {
    @Test
    public void aClickWithinHalfASecondOfTheLastIsIgnored() {
        List<Object> clicked = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        SafeClickListener listener = new SafeClickListener(clicked::add);

        listener.onClick(view);
        SystemClock.sleep(499);
        // Only 499 ms after the first click, this click is dropped.
        listener.onClick(view);
        assertEquals(1, clicked.size());

        SystemClock.sleep(1);
        // This click comes 500 ms after the first one, which was forwarded. It passes even though
        // a click was dropped just 1 ms earlier, so the time counts from the last forwarded click.
        listener.onClick(view);
        assertEquals(2, clicked.size());
        // The listener passes the clicked view on to its delegate.
        assertEquals(view, clicked.get(1));
    }
}
