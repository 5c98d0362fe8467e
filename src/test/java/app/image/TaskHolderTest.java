/*
 * Covers two roles of TaskHolder. As a completion observer it turns a completed source into a
 * single value for a listener. As a store it keeps per-holder item info that a flagged lookup
 * takes out.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import completable.SingleListener;
import disposables.Subscription;
import itemanim.ItemInfo;
import sources.CompletableToValue;
import ej.j_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {

    /**
     * Records every success value and error in arrival order, so each case can read its first
     * outcome.
     */
    private static final class Recorder implements SingleListener {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onSubscribe(Subscription subscription) {
        }

        @Override
        public void onSuccess(Object value) {
            seen.add(value);
        }

        @Override
        public void onError(Throwable error) {
            seen.add(error);
        }
    }

    @Test
    public void completionGivesTheSuppliedValueBeforeTheFixedOneAndNullAsAnError() {
        Recorder fromSupplier = new Recorder();
        // With both a supplier and a fixed value, the supplier's result wins.
        new TaskHolder(0, fromSupplier, new CompletableToValue((j_2) () -> "supplied", "fixed")).onComplete();
        assertEquals("supplied", fromSupplier.seen.get(0));

        Recorder fixed = new Recorder();
        new TaskHolder(0, fixed, new CompletableToValue(null, "fixed")).onComplete();
        assertEquals("fixed", fixed.seen.get(0));

        Recorder none = new Recorder();
        // With neither, the listener gets an error instead of a null success.
        new TaskHolder(0, none, new CompletableToValue(null, null)).onComplete();
        assertTrue(none.seen.get(0) instanceof NullPointerException);
    }

    @Test
    public void aPostLayoutInfoIsTakenOnceThenTheRecordIsGone() {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
        };
        TaskHolder store = new TaskHolder(0x000b);
        ItemInfo info = new ItemInfo();

        store.setPendingFlags(holder, info);

        // A lookup with a flag the record doesn't match returns null and leaves the record in
        // place for the next lookup.
        assertNull(store.takeFlagged(holder, 0x0004));
        assertSame(info, store.takeFlagged(holder, 0x0008));
        // A successful take removes the record, so the same lookup now finds nothing.
        assertNull(store.takeFlagged(holder, 0x0008));
    }
}
