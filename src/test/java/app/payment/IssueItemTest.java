/*
 * Checks that IssueItem rows count as the same row by caption and as the same content by value, as
 * a list-diffing adapter compares them.
 */
package app.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IssueItemTest {
    @Test
    public void rowIsMatchedByCaptionAndRedrawnWhenItsValueChanges() {
        IssueItem total = new IssueItem("Total", "12.00 USD");
        IssueItem newTotal = new IssueItem("Total", "15.00 USD");
        IssueItem tip = new IssueItem("Tip", "12.00 USD");

        // Same caption but new value: same row, changed content, so the row is rebound rather than
        // replaced.
        assertTrue(total.isSameItem(newTotal));
        assertFalse(total.isSameContent(newTotal));
        // A different caption with an equal value is a different row even though its content
        // compares equal.
        assertFalse(total.isSameItem(tip));
        assertTrue(total.isSameContent(tip));
    }
}
