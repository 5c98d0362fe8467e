/*
 * Checks that DependencyExtractor, chosen by a kind number, pulls a given part out of its input.
 * Kinds 7 and 10 bind the transaction-details screen's primary and secondary buttons, and kind 27
 * returns an activity's content view. Kinds 13 and 25 read parts of a ValuePair, and kind 99
 * returns its input as it is.
 */
package app.presentation.dependency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.util.ValuePair;

import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.driver.R;


import holders.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payloads.PayloadData;


import ui.binding.ButtonView;

@RunWith(RobolectricTestRunner.class)
public class DependencyExtractorTest {
    /**
     * setup() takes the activity through create, start and resume, so its views exist before any
     * extractor looks them up.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void kindsPickTheScreensBindingsAndThePairsParts() {
        TransactionDetailsActivity details = start(TransactionDetailsActivity.class);
        ButtonView primary = (ButtonView) new DependencyExtractor(7).apply(details);
        assertSame(details.findViewById(R.id.transaction_details_primary), primary.view);
        // A second extractor of the same kind returns the very same ButtonView instance for the
        // same activity, not a new binding.
        assertSame(primary, new DependencyExtractor(7).apply(details));
        assertSame(details.findViewById(R.id.transaction_details_secondary), ((ButtonView) new DependencyExtractor(10).apply(details)).view);

        EmergencyActivity emergency = start(EmergencyActivity.class);
        assertSame(emergency.findViewById(android.R.id.content), new DependencyExtractor(27).apply(emergency));
        // Kind 99 returns the activity itself.
        assertSame(emergency, new DependencyExtractor(99).apply(emergency));

        PayloadData payload = new PayloadData();
        // Kind 13 returns the pair's second element.
        assertSame(payload, new DependencyExtractor(13).apply(new ValuePair("key", payload)));
        // Kind 25 takes the pair's first element, a ValueHolder, and returns the value it holds.
        assertEquals("held", new DependencyExtractor(25).apply(new ValuePair(new ValueHolder("held"), null)));
    }
}
