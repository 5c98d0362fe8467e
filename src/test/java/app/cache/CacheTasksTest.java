/*
 * Tests the cache tasks against a TaskHolder whose first field maps record keys to entries and
 * whose second field publishes change notices. Inserting a record that is already present resets
 * its entry in place. Removal publishes only when something is removed. Updates copy the data, or
 * the metadata in a second mode. A flag change publishes only when the flag actually changes.
 * Clearing empties the map and publishes one notice.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.image.TaskHolder;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Map;
import org.junit.Test;
import payments.CacheRecord;
import subjects.Publisher;

public class CacheTasksTest {

    private final TaskHolder cache = new TaskHolder(9);
    private final TestObserver<Object> published = new TestObserver<>();

    private Map<String, CacheEntry> entries() {
        // Unchecked cast: the holder's first field is the entry map, keyed by the record's key.
        return (Map<String, CacheEntry>) cache.first;
    }

    @Test
    public void recordsAreInsertedResetAndRemovedPublishingOnlyARealRemoval() {
        ((Publisher) cache.second).subscribe(published);
        CacheRecord record = new CacheRecord("card");

        new CacheTask(cache, record, 1).run();
        CacheEntry entry = entries().get("card");
        entry.data = "data";
        entry.enabled = true;
        CacheRecord renewed = new CacheRecord("card");
        // Inserting a record whose key is already present keeps the same entry, swaps in the new
        // record, clears the data and the enabled flag, and publishes nothing.
        new CacheTask(cache, renewed, 1).run();
        assertSame(entry, entries().get("card"));
        assertSame(renewed, entry.record);
        assertNull(entry.data);
        assertFalse(entry.enabled);
        published.assertValueCount(0);

        new CacheTask(cache, record, 0).run();
        // The second removal finds nothing to remove, so only the first one publishes.
        new CacheTask(cache, record, 0).run();
        assertTrue(entries().isEmpty());
        published.assertValueCount(1);
    }

    @Test
    public void updatesAndFlagsChangeTheStoredEntryAndFlagsPublishOnlyOnChange() {
        ((Publisher) cache.second).subscribe(published);
        CacheRecord record = new CacheRecord("card");
        CacheEntry stored = new CacheEntry(record);
        stored.loading = true;
        // With no entry stored yet, the update inserts the given entry itself.
        new CacheUpdateTask(cache, stored, 0).run();
        assertSame(stored, entries().get("card"));

        CacheEntry update = new CacheEntry(record);
        update.data = "new data";
        update.metadata = "new metadata";
        // Mode 0 copies the data, marks the entry dirty and clears loading, but leaves the
        // metadata unset; mode 1 then copies the metadata. Each of the three updates publishes
        // once.
        new CacheUpdateTask(cache, update, 0).run();
        assertEquals("new data", stored.data);
        assertTrue(stored.dirty);
        assertFalse(stored.loading);
        assertNull(stored.metadata);
        new CacheUpdateTask(cache, update, 1).run();
        assertEquals("new metadata", stored.metadata);
        published.assertValueCount(3);

        new CacheFlagTask(cache, update, true).run();
        // The second call sets the flag to the value it already has, so only one notice is added.
        new CacheFlagTask(cache, update, true).run();
        assertTrue(stored.enabled);
        published.assertValueCount(4);

        // Clearing removes every entry and publishes once.
        new CacheClearTask(cache, 1).run();
        assertTrue(entries().isEmpty());
        published.assertValueCount(5);
    }
}
