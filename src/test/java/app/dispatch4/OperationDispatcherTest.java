/*
 * Tests OperationDispatcher kind 0 as a pairwise test over KeyValueEntry values holding a location
 * and a PlaceInfo. Two entries match only when latitude, position and address all agree. Kind 4's
 * apply turns TRUE into a completed result and FALSE into a "Channel not selected" error.
 */
package app.dispatch4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import commonutil.KeyValueEntry;
import org.junit.Test;
import payments.LatLng2;
import payments.PlaceInfo;
import payments.RoutePoint;

public class OperationDispatcherTest {

    /**
     * The same latitude feeds both the LatLng2 and the RoutePoint, and longitude is fixed at 2.0,
     * so only latitude and address vary.
     */
    static KeyValueEntry entry(double latitude, String address) {
        PlaceInfo place = new PlaceInfo();
        place.position = new RoutePoint(latitude, 2.0);
        place.address = address;
        return new KeyValueEntry(new LatLng2(latitude, 2.0, 5f, 100L, 0L), place);
    }

    @Test
    public void entriesMatchOnLocationPositionAndAddress() {
        OperationDispatcher same = new OperationDispatcher(0);
        assertTrue(same.test(entry(1.0, "Main st"), entry(1.0, "Main st")));
        // Two null addresses count as equal.
        assertTrue(same.test(entry(1.0, null), entry(1.0, null)));
        assertFalse(same.test(entry(1.0, "Main st"), entry(1.0, "Side st")));
        // Changing the latitude from 1.0 to 1.5 moves both location and position, which breaks the
        // match.
        assertFalse(same.test(entry(1.0, "Main st"), entry(1.5, "Main st")));
    }

    @Test
    public void aChannelMustBeSelected() {
        OperationDispatcher channel = new OperationDispatcher(4);
        ((bj.a_2) channel.apply(Boolean.TRUE)).test().assertComplete();
        ((bj.a_2) channel.apply(Boolean.FALSE)).test().assertError(e -> "Channel not selected".equals(e.getMessage()));
    }
}
