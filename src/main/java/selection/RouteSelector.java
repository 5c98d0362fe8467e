package selection;

import java.util.List;
import java.util.function.Function;

/**
 * Picks one route of the routes found with its selector.
 */
public final class RouteSelector {
    public final Function<List<?>, Object> selector;

    public RouteSelector(Function<List<?>, Object> selector) {
        this.selector = selector;
    }
}
