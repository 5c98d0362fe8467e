package app.model2;

import payments.LocationRequest;

/**
 * A subscription plan: the time left on it, its optional renewal and payment details, the renewal
 * price, the tariff it is paid by and its count.
 */
public final class RequestParams {
    public long remainingMillis;
    public Object renewalInfo;
    public Object paymentInfo;
    public LocationRequest amount;
    public RouteParams route;
    public int count;
}
