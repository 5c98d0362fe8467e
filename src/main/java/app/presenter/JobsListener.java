package app.presenter;

import app.commands.JobsCommand;
import app.wrapper.JobStore;

/**
 * A listener of the jobs screen's page load by kind: 0 shows progress as the load starts; 1 shows
 * the jobs, by day, once a page with jobs came in.
 */
public final class JobsListener implements ej.f_2 {
    public final TransactionsPresenter presenter;
    public final int kind;

    public JobsListener(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.postCommandWithData(JobsCommand.SHOW_PROGRESS, Boolean.TRUE);
                break;
            default:
                presenter.postCommandWithData(JobsCommand.SHOW_JOBS, ((JobStore) presenter.store).jobsByDay);
                break;
        }
    }
}
