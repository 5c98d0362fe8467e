/*
 * Checks that RangeIpGenerator counts and indexes addresses built from a min/max range for each
 * octet, with the last octet changing fastest. It also checks that CompositeIpGenerator maps a
 * global index onto its generators one after another, skipping empty ones.
 */
package welvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class IpGeneratorsTest {

    @Test
    public void rangeCountsEveryAddressAndWalksTheLastOctetFirst() {
        // The arguments are min/max pairs for the four octets: 10–10, 0–0, 0–1 and 0–255, so the
        // count is 1 × 1 × 2 × 256 = 512.
        RangeIpGenerator range = new RangeIpGenerator(10, 10, 0, 0, 0, 1, 0, 255);
        assertEquals(512L, range.count());
        assertEquals("10.0.0.0", range.ipAt(0));
        assertEquals("10.0.0.255", range.ipAt(255));
        // Index 256 carries over into the third octet.
        assertEquals("10.0.1.0", range.ipAt(256));
        assertEquals("10.0.1.255", range.ipAt(511));
        assertEquals("WitchIpGeneratorImpl{10.0.0-1.0-255}", range.toString());
    }

    @Test
    public void compositeMapsGlobalIndexesOntoEachGeneratorInTurn() {
        RangeIpGenerator first = new RangeIpGenerator(1, 1, 1, 1, 1, 1, 0, 2);
        // The last octet runs from 5 to 4, so this generator yields no addresses.
        RangeIpGenerator empty = new RangeIpGenerator(9, 9, 9, 9, 9, 9, 5, 4);
        RangeIpGenerator second = new RangeIpGenerator(2, 2, 2, 2, 2, 2, 10, 14);
        CompositeIpGenerator composite = new CompositeIpGenerator(new ArrayList(Arrays.asList(first, empty, second)));

        // The total is 3 + 0 + 5 = 8.
        assertEquals(8L, composite.count());
        assertEquals("1.1.1.0", composite.ipAt(0));
        assertEquals("1.1.1.2", composite.ipAt(2));
        // Index 3 is one past the first generator's 3 addresses; the empty generator is skipped,
        // so it lands on the second generator's first address, 10.
        assertEquals("2.2.2.10", composite.ipAt(3));
        assertEquals("2.2.2.14", composite.ipAt(7));
        // Index 8 is past the total count, so an exception is thrown.
        assertThrows(IllegalArgumentException.class, () -> composite.ipAt(8));
    }
}
