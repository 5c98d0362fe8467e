package app.presenter;

import app.events.TransactionsAction;
import java.util.List;
import reactive.Deferred;
import reactive.deferred.EmptyDeferred;

/**
 * A step of the transactions screen's page load by kind: 1 ends the progress once a page is in
 * and passes the page on to be shown; an empty page gives nothing to show.
 */
public final class TransactionsLoader implements ej.h_2 {
    public final TransactionsPresenter presenter;
    public final int kind;

    public TransactionsLoader(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                presenter.postCommandWithData(TransactionsAction.SHOW_PROGRESS, Boolean.FALSE);
                return ((List) value).isEmpty() ? EmptyDeferred.INSTANCE : Deferred.of(value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
