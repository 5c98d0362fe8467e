/*
 * Exercises several uses of TaggedWrapper. It prints a Settings2 list as key-value lines and holds
 * a latch released by an outcome. It builds an EnumSet from a field's generic type and schedules a
 * prefetch for a list state.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.errors.ConstructionException;
import app.lazylist.LayoutResult;
import app.lazylist.ListState;
import app.prefetch.EmptyPrefetchHandle;
import app.prefetch.PrefetchExecutor;
import app.prefetch.PrefetchHandle;
import app.prefetch.PrefetchRequest;
import app.prefetch.PrefetchScheduler;
import app.prefetch.PrefetchState;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {

    /**
     * Never read directly: only its generic type EnumSet<TimeUnit> is taken by reflection below,
     * to supply the element class.
     */
    @SuppressWarnings("unused")
    private EnumSet<TimeUnit> units;

    @Test
    public void settingsPrintAsWholePairsAndLatchReleasesOnFirstOutcome() {
        // Entries pair up as key then value; the odd trailing "c" has no value and is left out.
        assertEquals("a: 1\nb: 2\n", new TaggedWrapper(new Settings2(Arrays.asList("a", "1", "b", "2", "c"))).toString());

        TaggedWrapper wrapper = new TaggedWrapper(3);
        wrapper.onFailure(new Exception());
        wrapper.onSuccess(null);
        // A failure and then a success both arrive, and the latch ends at zero.
        assertEquals(0, ((CountDownLatch) wrapper.value).getCount());
    }

    @Test
    public void enumSetConstructorNeedsAConcreteElementClass() throws Exception {
        Type type = getClass().getDeclaredField("units").getGenericType();
        assertEquals(EnumSet.noneOf(TimeUnit.class), new TaggedWrapper(type, 2).createInstance());
        // The raw EnumSet class names no element type, so construction fails.
        assertThrows(ConstructionException.class, () -> new TaggedWrapper(EnumSet.class, 2).createInstance());
    }

    @Test
    public void prefetchRunsOnTheSchedulersExecutorOrNotAtAll() {
        List<PrefetchRequest> executed = new java.util.ArrayList<>();
        // The executor only records each request it is handed, so the test can check what was
        // submitted.
        PrefetchExecutor executor = executed::add;
        ListState state = new ListState(new PrefetchState(new PrefetchScheduler(executor), null), false);
        state.layoutResult.setValue(new LayoutResult(42L));

        // With a scheduler present, asking for index 5 submits one request. That request is the
        // handle returned and carries the index and the layout's 42 as constraints.
        PrefetchHandle handle = TaggedWrapper.schedulePrefetch(new TaggedWrapper(state, 7), 5);
        assertEquals(1, executed.size());
        assertSame(handle, executed.get(0));
        assertEquals(5, executed.get(0).index);
        assertEquals(42L, executed.get(0).constraints.getValue());

        ListState idle = new ListState(new PrefetchState(null, null), false);
        idle.layoutResult.setValue(new LayoutResult(0L));
        // Without a scheduler nothing runs, and the shared empty handle comes back, compared by
        // identity.
        assertTrue(TaggedWrapper.schedulePrefetch(new TaggedWrapper(idle, 7), 1) == EmptyPrefetchHandle.instance);
    }
}
