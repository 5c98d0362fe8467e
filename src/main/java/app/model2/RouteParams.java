package app.model2;

import payments.LocationRequest;

/**
 * A tariff a subscription plan is paid by, as the route request factory describes it: a share of
 * each trip's fare and a fixed charge, either absent.
 */
public final class RouteParams {
    public Double percent;
    public LocationRequest fixed;
}
