package routing;

/**
 * Base of the holders that a request is built from: a route set, or the compiled sort pairs.
 */
public abstract class RouteRequestFactory {
}
