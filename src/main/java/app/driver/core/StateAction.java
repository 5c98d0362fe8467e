package app.driver.core;

import payments.AccountRequest;

/**
 * A session answer consumer by kind: 0 takes the server's answer to the tariff request as the
 * session's current request.
 */
public final class StateAction implements ej.f_2 {
    public final DriverSessionPresenter presenter;
    public final int kind;

    public StateAction(DriverSessionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object answer) {
        presenter.logger.debug("Requested tariffs updated: " + answer);
        presenter.tariffRequest = (AccountRequest) answer;
    }
}
