/*
 * Checks how SmsRetrieverClient turns a binder into its service interface. A binder holding a
 * local interface under the client's descriptor returns that same object. Another binder is
 * wrapped in a new SmsRetrieverApiService over it, and null gives null.
 */
package app.sms.api;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverClientTest {

    @Test
    public void localStubIsReusedRemoteBinderIsWrapped() {
        SmsRetrieverClient client = new SmsRetrieverClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), 126, new app.core.RetryingRequest(), null, null, 0);
        Binder local = new Binder();
        SmsRetrieverApiService stub = new SmsRetrieverApiService(local);
        // Attaching the stub under the client's descriptor lets a local lookup with that
        // descriptor find it, which is the reuse path.
        local.attachInterface(stub, client.serviceDescriptor());
        assertSame(stub, client.createInterface(local));

        Binder remote = new Binder();
        // This binder has no attached interface, so the client wraps it as if it were remote.
        IInterface wrapped = client.createInterface(remote);
        assertTrue(wrapped instanceof SmsRetrieverApiService);
        assertSame(remote, wrapped.asBinder());
        assertNotSame(stub, wrapped);

        assertNull(client.createInterface(null));
    }
}
