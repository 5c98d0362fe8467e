package commonutil;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class SortedListTest {
    @Test
    public void keepsComparatorOrderAndArrivalOrderOfEqualItems() {
        // Items are ordered by string length alone, so strings of equal length count as equal.
        SortedList list = new SortedList(Comparator.comparingInt((String s) -> s.length()));
        list.add("ccc");
        list.add("a");
        list.add("bb");
        list.add("x");
        list.add("dd");
        // x arrives after a, and dd after bb. Each is placed after its equal, so among ties the
        // arrival order is kept.
        assertEquals(Arrays.asList("a", "x", "bb", "dd", "ccc"), list.items);
    }
}
