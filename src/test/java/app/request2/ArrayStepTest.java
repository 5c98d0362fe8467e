/*
 * Checks how ArrayStep gets a config from an EchConfigScheme for a request. A stored value is
 * returned as it is. A missing scheme fails, and so does a scheme marked byDns that has no value.
 */
package app.request2;

import static org.junit.Assert.assertArrayEquals;

import app.model3.Attachment;
import java.util.NoSuchElementException;
import net.tls.schemes.EchConfigScheme;
import org.junit.Test;
import scheduling.SchedulerHelper;

public class ArrayStepTest {

    @Test
    public void configRunsItsFirstStepAndAnEmptyConfigHasNone() {
        EchConfigScheme scheme = new EchConfigScheme();
        scheme.value = new byte[] {1, 2};
        Attachment request = new Attachment("example.org", null, null);

        // With a value set on the scheme, the step returns those bytes.
        byte[] config = (byte[]) new ArrayStep(scheme, new SchedulerHelper()).run(request).blockingGet();
        assertArrayEquals(new byte[] {1, 2}, config);

        // With a null scheme, the run fails with NoSuchElementException.
        new ArrayStep((EchConfigScheme) null, new SchedulerHelper()).run(request).test()
                .assertError(NoSuchElementException.class);
        // With no value and byDns set, the run fails with IllegalArgumentException.
        scheme.value = null;
        scheme.byDns = true;
        new ArrayStep(scheme, new SchedulerHelper()).run(request).test()
                .assertError(IllegalArgumentException.class);
    }
}
