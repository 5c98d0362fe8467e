package orders;

import app.driver.core.DriverSessionPresenter;

/** Work run on a failure, by kind: 8 logs the session's failure and drops what it knew of the server. */
public final class ErrorTask implements ej.a_2 {
    public final int kind;
    public final DriverSessionPresenter presenter;
    public final Throwable error;

    public ErrorTask(int kind, DriverSessionPresenter presenter, Throwable error) {
        this.kind = kind;
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public void run() {
        presenter.logger.error("Session failed", error);
        presenter.clearSession();
    }
}
