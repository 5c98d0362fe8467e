/*
 * Checks that DeviceStateMonitor registers one network callback and, when capabilities change,
 * reads the active network again on the main thread. networkConnected starts true on Robolectric's
 * default network and turns false only after the main looper runs the queued update.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkCapabilityCallbackTest {

    @Test
    public void capabilityChangeRereadsTheNetworkOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = Shadows.shadowOf(manager);
        DeviceStateMonitor monitor = new DeviceStateMonitor(context);
        assertEquals(Boolean.TRUE, monitor.networkConnected.subject.getValue());
        assertEquals(1, shadow.getNetworkCallbacks().size());

        // Removing the active network is what the next read should find.
        shadow.setActiveNetworkInfo(null);
        ConnectivityManager.NetworkCallback callback = shadow.getNetworkCallbacks().iterator().next();
        callback.onCapabilitiesChanged(null, new NetworkCapabilities());
        // Still true right after the callback, because the read is posted to the main looper
        // rather than run inline.
        assertEquals(Boolean.TRUE, monitor.networkConnected.subject.getValue());
        // Running the main looper's pending tasks performs the read, which finds no active
        // network.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, monitor.networkConnected.subject.getValue());
    }
}
