/*
 * Checks SwipeCallback, which decides whether a list row may be swiped and how far it moves. Rows
 * marked FixedItemHolder get no movement flags. A SwipeItemHolder that refuses a full swipe may
 * move only half the row's width. Pulling it past that clamps the translation and emits the holder
 * on the controller's swipe-cancelled stream. The shared SwipeController is given the
 * SwipeTouchHelper, and the cancel resets that helper's pointer.
 */
package app.driver.actions;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.SwipeItemHolder;
import items.FixedItemHolder;
import touch.SwipeTouchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeCallbackTest {

    static final class Fixed extends RecyclerView.ViewHolder implements FixedItemHolder {
        Fixed(View view) {
            super(view);
        }
    }

    static final class Half extends RecyclerView.ViewHolder implements SwipeItemHolder {
        Half(View view) {
            super(view);
        }

        @Override
        public boolean allowsFullSwipe() {
            return false;
        }
    }

    @Test
    public void fixedRowsNeverSwipeAndHalfRowsStopAtHalfWidth() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        View row = new View(RuntimeEnvironment.getApplication());
        list.addView(row);
        // The row is laid out 400 wide, so half its width is 200.
        row.layout(0, 0, 400, 50);
        SwipeController controller = new SwipeController();
        SwipeCallback callback = new SwipeCallback(controller, new ColorDrawable(0xff000000));
        controller.setTouchHelper(new SwipeTouchHelper(callback, list));
        Half half = new Half(row);
        java.util.List<RecyclerView.ViewHolder> cancelled = new java.util.ArrayList<>();
        controller.getSwipeCancelled().subscribe(cancelled::add);

        assertEquals(0, callback.getMovementFlags(list, new Fixed(row)));
        // This is the makeMovementFlags value for no drag and swipe direction 4
        // (ItemTouchHelper.LEFT): 4 in the idle-state byte and 4 in the swipe-state byte.
        assertEquals(4 | (4 << 8), callback.getMovementFlags(list, half));

        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 50, Bitmap.Config.ARGB_8888));
        // At -100 the row is within half its width, so it follows the offset and nothing is
        // cancelled.
        callback.onChildDraw(canvas, list, half, -100f, 0f, true);
        assertEquals(-100f, row.getTranslationX(), 0f);
        assertEquals(0, cancelled.size());

        // At -300 the row passes -200, so its translation is clamped at -200 and the swipe is
        // cancelled once.
        callback.onChildDraw(canvas, list, half, -300f, 0f, true);
        assertEquals(-200f, row.getTranslationX(), 0f);
        assertEquals(java.util.List.of(half), cancelled);
        // The cancel also sets the touch helper's active pointer id to -1.
        assertEquals(-1, controller.getTouchHelper().activePointerId);

        // clearView puts the row back at zero translation.
        callback.clearView(list, half);
        assertEquals(0f, row.getTranslationX(), 0f);
    }
}
