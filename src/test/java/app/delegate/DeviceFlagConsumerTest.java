/*
 * Checks DeviceFlagConsumer writing device check results through BootAwarePreferences into
 * SharedPreferences. In mode 0 a boolean emulator result is stored as YES or NO under
 * IS_EMULATOR_KEY, both in the preferences and in the static EnumPreferences cache. In mode 1,
 * given a cj.c_2 value, it writes UNKNOWN under IS_ROOTED_KEY.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.BootAwarePreferences;
import app.device.EnumPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFlagConsumerTest {

    @After
    public void clearCache() {
        // EnumPreferences.cache is static, so it is emptied after each test to keep values from
        // carrying into the next one.
        EnumPreferences.cache.clear();
    }

    @Test
    public void storesEmulatorResultAndMarksRootUnknownOnTimeout() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("device", Context.MODE_PRIVATE);
        BootAwarePreferences storage = new BootAwarePreferences(prefs);

        new DeviceFlagConsumer(storage, 0).accept(true);
        assertEquals("YES", prefs.getString("IS_EMULATOR_KEY", null));
        // A second result overwrites the first, in the preferences and in the cache alike.
        new DeviceFlagConsumer(storage, 0).accept(false);
        assertEquals("NO", prefs.getString("IS_EMULATOR_KEY", null));
        assertEquals("NO", EnumPreferences.cache.get("IS_EMULATOR_KEY"));

        // The anonymous value only forwards dispose and isDisposed to an empty Disposable, since
        // the test needs its type and not its behaviour.
        cj.c_2 timeout = new cj.c_2() {
            final Disposable inner = Disposable.empty();
            public void dispose() { inner.dispose(); }
            public boolean isDisposed() { return inner.isDisposed(); }
        };
        new DeviceFlagConsumer(storage, 1).accept(timeout);
        assertEquals("UNKNOWN", prefs.getString("IS_ROOTED_KEY", null));
    }
}
