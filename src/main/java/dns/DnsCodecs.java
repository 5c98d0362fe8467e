package dns;

import app.request.RequestFactory;
import app.request.ResponseHandler;

/**
 * The codec DNS replies are read with: the requests' default response handler.
 */
public final class DnsCodecs {
    public static final ResponseHandler DEFAULT = RequestFactory.DEFAULT_HANDLER;

    private DnsCodecs() {
    }
}
