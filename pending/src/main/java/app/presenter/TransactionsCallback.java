package app.presenter;

import app.events.TransactionsAction;
import java.util.List;

/**
 * A callback of the transactions screen by kind: 0 shows progress when a page load starts; 1
 * shows the transactions that came in (a loaded page or a live update).
 */
public final class TransactionsCallback implements ej.f_2, app.functional.ValueConsumer {
    public final TransactionsPresenter presenter;
    public final int kind;

    public TransactionsCallback(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.postCommandWithData(TransactionsAction.SHOW_PROGRESS, Boolean.TRUE);
                break;
            default:
                presenter.showTransactions((List) value);
                break;
        }
    }
}
