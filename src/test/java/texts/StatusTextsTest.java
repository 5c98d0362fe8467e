/*
 * Checks, under Robolectric's Android resources, that StatusTexts gives each OrderStatus a
 * different text, and it pins the exact wording for two of the statuses.
 */
package texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import app.model2.OrderStatus;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusTextsTest {

    @Test
    public void eachStatusHasItsOwnText() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<String> texts = new HashSet<>();
        for (OrderStatus status : OrderStatus.values()) {
            // HashSet.add returns false for a repeated text, and the status name then serves as
            // the failure message.
            assertTrue(status.name(), texts.add(StatusTexts.describe(status, resources)));
        }
        assertEquals("Arrived at the pickup", StatusTexts.describe(OrderStatus.ARRIVED, resources));
        assertEquals("Trip in progress", StatusTexts.describe(OrderStatus.TRANSFERRING, resources));
    }
}
