package app.model2;

/**
 * A tariff a subscription plan is paid by, as the route request factory describes it.
 */
public final class RouteParams {
}
