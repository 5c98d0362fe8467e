package routes;

/**
 * A set of routes that a Wrapper holds as given.
 */
public final class RouteSet {
}
