package routes;

/**
 * The route details screen's presenter over the route it is given (model()).
 */
public final class RouteDetailsPresenter {
    private final RouteDetails model;

    public RouteDetailsPresenter(RouteDetails model) {
        this.model = model;
    }

    public RouteDetails model() {
        return model;
    }
}
