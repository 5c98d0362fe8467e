/*
 * Tests how a device's root and emulator status is kept in the shared preferences named "device".
 * A stored value is read back and placed in EnumPreferences' cache. With nothing stored, a check
 * runs and its answer is written under IS_ROOTED_KEY. The emulator checks store their answer under
 * IS_EMULATOR_KEY.
 */
package app.root;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.delegate.IntegrityCheckSupplier;
import app.device.BootAwarePreferences;
import app.device.EnumPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootStatusProviderTest {
    private Context context;
    private SharedPreferences prefs;
    private BootAwarePreferences storage;

    @Before
    public void setUp() {
        // The cache is a static field, so it is cleared before each test; otherwise a value cached
        // by one test could answer the next.
        EnumPreferences.cache.clear();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        storage = new BootAwarePreferences(prefs);
    }

    @Test
    public void storedStatusIsReadBackAndCached() {
        // commit() writes synchronously, so the provider sees YES on its first read.
        prefs.edit().putString("IS_ROOTED_KEY", "YES").commit();
        assertEquals(RootStatus.YES, RootStatusProvider.rootStatus(context, storage).blockingGet());
        assertEquals("YES", EnumPreferences.cache.get("IS_ROOTED_KEY"));
    }

    @Test
    public void withNothingStoredTheDeviceIsCheckedAndTheAnswerStored() {
        // The check runs here too, so the expected status matches what this environment reports
        // instead of assuming rooted or not.
        boolean rooted = new RootCheck(context, 1, false).check();
        RootStatus expected = rooted ? RootStatus.YES : RootStatus.NO;
        assertEquals(expected, RootStatusProvider.rootStatus(context, storage).blockingGet());
        assertEquals(expected.name(), prefs.getString("IS_ROOTED_KEY", null));
    }

    @Test
    public void emulatorChecksFindNoEmulatorHereAndStoreNo() {
        // Mode 0 of the supplier runs the emulator checks; here they report false, and NO is
        // stored.
        Object found = ((bj.h_2) new IntegrityCheckSupplier(context, storage, 0).get()).blockingGet();
        assertEquals(Boolean.FALSE, found);
        assertEquals("NO", prefs.getString("IS_EMULATOR_KEY", null));
    }
}
