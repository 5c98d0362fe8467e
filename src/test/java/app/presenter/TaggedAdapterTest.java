/*
 * Checks how a TaggedAdapter maps captcha failures by their message, and when it builds fraud data
 * from a JSON object. failureOf casts the adapter's result to bj.t_2, replaces an error with the
 * error itself and blocks for it, so each outcome can be inspected as a plain Throwable.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.captcha.CaptchaClient;
import app.captchaerrors.CaptchaNetworkException;
import app.captchaerrors.CaptchaSetupException;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import org.junit.Test;

public class TaggedAdapterTest {

    private static Throwable failureOf(Object single) {
        return (Throwable) ((bj.t_2) single).onErrorReturn(e -> e).blockingGet();
    }

    @Test
    public void captchaFailuresAreMappedByMessage() {
        TaggedAdapter adapter = new TaggedAdapter(new CaptchaClient() { }, 0);
        Throwable network = new RuntimeException("network error");
        // A network message becomes CaptchaNetworkException, and the original throwable is kept as
        // its cause.
        Throwable network2 = failureOf(adapter.apply(network));
        assertTrue(network2 instanceof CaptchaNetworkException);
        assertSame(network, network2.getCause());
        CancellationException wrapped = new CancellationException("cancelled");
        // The setup message sits only on the cause of the CancellationException, so the mapping
        // has to look past the wrapper.
        wrapped.initCause(new RuntimeException("Site key invalid"));
        assertTrue(failureOf(adapter.apply(wrapped)) instanceof CaptchaSetupException);
        // A message that matches neither case passes through as the same instance.
        Throwable other = new RuntimeException("timeout");
        assertSame(other, failureOf(adapter.apply(other)));
    }

    @Test
    public void fraudDataNeedsGuidMuidAndSid() throws Exception {
        TaggedAdapter adapter = new TaggedAdapter((Ch.v_2) () -> 42L);
        ah.b_2 data = adapter.c(new JSONObject("{\"guid\":\"g\",\"muid\":\"m\",\"sid\":\"s\"}"));
        assertEquals(42L, data.timestamp);
        assertEquals("m", data.muid);
        // A missing muid gives null, and so does an empty sid. The timestamp is taken from the
        // given Ch.v_2, 42 here.
        assertNull(adapter.c(new JSONObject("{\"guid\":\"g\",\"sid\":\"s\"}")));
        assertNull(adapter.c(new JSONObject("{\"guid\":\"g\",\"muid\":\"m\",\"sid\":\"\"}")));
    }
}
