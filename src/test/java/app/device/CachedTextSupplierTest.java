/*
 * Checks CachedTextSupplier. In mode 0 it reads a key from the static EnumPreferences cache as a
 * Maybe. In mode 1 it returns an exception that names the key.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.rxjava3.core.Maybe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachedTextSupplierTest {

    @After
    public void clearCache() {
        // The cache is static, so it is cleared after each test to keep the stored NO out of other
        // tests.
        EnumPreferences.cache.clear();
    }

    @Test
    public void servesTheCachedValueOrNothing() {
        EnumPreferences.cache.put("IS_ROOTED_KEY", "NO");

        assertEquals("NO", ((Maybe<?>) new CachedTextSupplier("IS_ROOTED_KEY", 0).get()).blockingGet());
        // A missing key gives an empty Maybe, and blockingGet turns that into null.
        assertNull(((Maybe<?>) new CachedTextSupplier("IS_EMULATOR_KEY", 0).get()).blockingGet());
    }

    @Test
    public void otherKindsGiveTheUnexpectedMessageError() {
        // get returns the exception as its value instead of throwing it.
        RuntimeException error = (RuntimeException) new CachedTextSupplier("X", 1).get();
        assertEquals("Unexpected text message received: X", error.getMessage());
    }
}
