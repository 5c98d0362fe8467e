package app.driver.core;

/** A session failure consumer by kind: 1 logs that the requested tariffs could not be updated. */
public final class ErrorAction implements ej.f_2 {
    public final DriverSessionPresenter presenter;
    public final int kind;

    public ErrorAction(DriverSessionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        presenter.logger.error("Unable to update the requested tariffs", (Throwable) error);
    }
}
