/*
 * Drives TouchHandler with synthetic motion events in two modes, chosen by its second constructor
 * argument. Mode 1 forwards presses and releases to a pair of runnables, and mode 0 toggles an
 * autocomplete field's dropdown on release. The runnables append to one list, so the order of
 * callbacks can be asserted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.binding.TouchRunnables;

@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {

    private static MotionEvent event(int action) {
        // Down time, event time and meta state are zero and the touch sits at (1, 1), so only the
        // action differs between events.
        return MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0);
    }

    @Test
    public void pressRunsDownAndReleaseOrCancelRunsUp() {
        List<String> runs = new ArrayList<>();
        TouchRunnables runnables = new TouchRunnables();
        runnables.down = () -> runs.add("down");
        runnables.up = () -> runs.add("up");
        TouchHandler handler = new TouchHandler(runnables, 1);
        View view = new View(RuntimeEnvironment.getApplication());

        // A press is reported as not consumed; in Android that lets the view's own touch handling
        // still run.
        assertFalse(handler.onTouch(view, event(MotionEvent.ACTION_DOWN)));
        handler.onTouch(view, event(MotionEvent.ACTION_MOVE));
        // The move adds nothing to the log, while the cancel is treated like a release and logs
        // the first up.
        handler.onTouch(view, event(MotionEvent.ACTION_CANCEL));
        // A second pointer's index bits are masked off before the action is read.
        handler.onTouch(view, event(MotionEvent.ACTION_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)));
        // Down, move, cancel and the pointer-shifted up give three entries, because the move is
        // ignored.
        assertEquals(List.of("down", "up", "up"), runs);
    }

    @Test
    public void tapAfterAPauseOpensThePopupAndAQuickSecondTapClosesIt() {
        AutoCompleteTextView field = new AutoCompleteTextView(RuntimeEnvironment.getApplication());
        field.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, List.of("a", "b")));
        DropdownState state = new DropdownState(field);
        // The state starts out claiming a tap, so the first release checks that the handler does
        // not trust that flag after a long gap.
        state.setTapped(true);
        TouchHandler handler = new TouchHandler(state, 0);

        // Only a release is handled; a press leaves the popup closed.
        handler.onTouch(field, event(MotionEvent.ACTION_DOWN));
        assertFalse(field.isPopupShowing());

        // The last tap was long ago, so the stale open flag is dropped and the tap opens the popup.
        handler.onTouch(field, event(MotionEvent.ACTION_UP));
        assertTrue(field.isPopupShowing());
        assertTrue(state.isTapped());

        // An immediate second release falls inside the quick-tap window, so it toggles the open
        // popup shut.
        handler.onTouch(field, event(MotionEvent.ACTION_UP));
        assertFalse(field.isPopupShowing());
    }
}
