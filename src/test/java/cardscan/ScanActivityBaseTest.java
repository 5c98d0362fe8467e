/*
 * Checks CardScanActivity's torch icon and its cancelling with an error. The icon shows the state
 * a tap would switch to. Cancelling with no error returns a cancelled result whose ScanFailed
 * carries an UnknownScanException.
 */
package cardscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scanerrors.UnknownScanException;
import scanresults.ScanFailed;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityBaseTest {

    @Test
    public void torchIconShowsTheOppositeStateAndAFailedScanIsReported() {
        CardScanActivity activity = Robolectric.buildActivity(CardScanActivity.class).create().get();
        activity.c0 = new ai.s_2(null);

        activity.setTorch(true);
        assertTrue(activity.getTorchOn());
        // With the torch on, the icon is torch_off, and the reverse below.
        assertEquals(R.drawable.torch_off, shadowOf(activity.G().f.getDrawable()).getCreatedFromResId());
        activity.setTorch(false);
        assertEquals(R.drawable.torch_on, shadowOf(activity.G().f.getDrawable()).getCreatedFromResId());

        activity.cancelWithError(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(((ScanFailed) result.getSerializableExtra("result")).getError() instanceof UnknownScanException);
        assertEquals("cardscan_failed", activity.c0.events.get(0)[0]);
        // With a null error, the logged event's map carries no error_message entry.
        assertFalse(((java.util.Map<?, ?>) activity.c0.events.get(0)[1]).containsKey("error_message"));
        // Cancelling also finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
