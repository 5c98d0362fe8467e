package app.topup;

import app.dispatch3.ActionDispatcher;
import app.presenter.WalletTopUpPresenter;

/**
 * The top-up presenter's other callbacks by kind: the ActionDispatcher's, as the presenter's
 * streams take them.
 */
public final class TopUpExtraCallbacks extends ActionDispatcher implements ej.f_2, ej.h_2 {
    public TopUpExtraCallbacks(WalletTopUpPresenter screen, int kind) {
        super(screen, kind);
    }
}
