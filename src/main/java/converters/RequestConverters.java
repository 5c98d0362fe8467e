package converters;

import app.model2.RequestInfo;
import payments.LocationRequest;

/**
 * Converts the app's values into what requests carry.
 */
public final class RequestConverters {
    private RequestConverters() {
    }

    /** The amount and currency of the money, as a request's money value. */
    public static RequestInfo toRequestInfo(LocationRequest money) {
        return new RequestInfo(money.amount, money.currency);
    }
}
