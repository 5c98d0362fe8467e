/*
 * Checks that the two paygate mappers parse a request's JSON payload into their holder types. The
 * swapped mapper puts the payload's "first" into body and "second" into title. A null payload
 * gives a holder with no fields set. Unparseable JSON gives null.
 */
package app.paygate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model2.PaygateRequest;
import app.network.NamedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.PaygateConfig;
import payments.PaygateSwappedPayload;
import payments.PaygateTwoFieldPayload;
import twofield.PaygateTwoFieldHolder;

@RunWith(RobolectricTestRunner.class)
public class PaygateMapperTest {

    /**
     * Only the payload varies between requests; the id is fixed at "id-1".
     */
    private static PaygateRequest request(String payload) {
        PaygateRequest request = new PaygateRequest();
        request.id = "id-1";
        request.payload = payload;
        return request;
    }

    @Test
    public void payloadFieldsReachTheHolderInTheMappersOrder() {
        // The JSON puts "body" under "first" and "title" under "second", so the assertions below
        // show which payload field feeds which holder field.
        NamedRequest swapped = (NamedRequest) new PaygateSwappedMapper(new PaygateConfig(PaygateSwappedPayload.class))
                .apply(request("{\"first\":\"body\",\"second\":\"title\"}"));
        assertEquals("title", swapped.title);
        assertEquals("body", swapped.body);

        PaygateTwoFieldMapper twoField = new PaygateTwoFieldMapper(new PaygateConfig(PaygateTwoFieldPayload.class));
        // A null payload still yields a holder object, with both fields left null.
        PaygateTwoFieldHolder empty = (PaygateTwoFieldHolder) twoField.apply(request(null));
        assertNull(empty.first);
        assertNull(empty.second);
        // Malformed JSON returns null from apply rather than throwing.
        assertNull(twoField.apply(request("{not json")));
    }
}
