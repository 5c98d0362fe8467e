package app.presenter;

/**
 * Loads the pickup time of an order for the presenter that shows it.
 */
public final class PickupTimeLoader {
    public final BasePresenter presenter;

    public PickupTimeLoader(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
