/*
 * Hands values to a TransactionsPresenter by kind: kind 0 ignores its argument and posts
 * SHOW_PROGRESS with true, while any other kind treats the argument as the list of transactions to
 * show.
 */
package app.presenter;

import app.events.TransactionsAction;
import java.util.List;

public final class ProgressConsumer implements ej.f_2, app.functional.ValueConsumer {

    public final int kind;
    public final TransactionsPresenter screen;


    @Override
    public void accept(Object o) {
        switch(this.kind) {
            case 0:
                TransactionsAction action = TransactionsAction.SHOW_PROGRESS;
                Boolean b = Boolean.TRUE;
                this.screen.postCommandWithData(action, b);
                break;
            default:
                // A value that is not a List fails this cast.
                List showTransactions = (List) o;
                this.screen.showTransactions(showTransactions);
        }

    }

    public ProgressConsumer(TransactionsPresenter screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

}
