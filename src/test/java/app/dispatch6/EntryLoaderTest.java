/*
 * Checks that EntryLoader returns a result only for a config in ConfigStore that has entries; the
 * result holds that stored config. Empty and unknown configs give null.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.v_2;
import org.junit.Test;

public class EntryLoaderTest {

    @Test
    public void loadsOnlyConfigsThatHaveEntries() {
        Scheduler scheduler = new Scheduler();
        // The test thread is marked as the scheduler's worker thread before the store is built on
        // it.
        scheduler.workerThread = Thread.currentThread();
        ConfigStore store = new ConfigStore(scheduler);
        Q0_2 empty = new Q0_2();
        Q0_2 full = new Q0_2();
        full.entries.add("audience");
        store.configs.put("empty", empty);
        store.configs.put("app", full);
        EntryLoader loader = new EntryLoader(store);

        // A config that exists but has no entries gives null, just like a missing name.
        assertNull(loader.get("empty"));
        assertNull(loader.get("unknown"));
        // The stored config is returned by its config field, compared by equality.
        assertEquals(full, ((v_2) loader.get("app")).config);
    }
}
