package app.topup;

import app.dispatch3.CallbackDispatcher;
import app.presenter.WalletTopUpPresenter;

/**
 * The top-up presenter's callbacks by kind: the CallbackDispatcher's, as the presenter's streams
 * take them.
 */
public final class TopUpCallbacks extends CallbackDispatcher implements ej.f_2, ej.h_2 {
    public TopUpCallbacks(WalletTopUpPresenter screen, int kind) {
        super(screen, kind);
    }
}
