/*
 * A click action for an offer's accept or reject button. Running it pushes a JobBoardEvent
 * carrying the offer into the presenter's jobsSubject, which createEventStream merges into the
 * screen's events.
 */
package app.orders;

import app.ui.event.JobBoardAction;
import app.ui.event.JobBoardEvent;
import app.jobs.Offer;

public final class OfferActionTask implements Runnable {

    public final int action;

    public final OrdersPresenter presenter;

    public final Offer offer;

    public OfferActionTask(OrdersPresenter orderspresenter, Offer offer, int i) {
        this.action = i;
        this.presenter = orderspresenter;
        this.offer = offer;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.presenter.jobsSubject.onNext(new JobBoardEvent(JobBoardAction.ACCEPT_OFFER, this.offer));
                return;
            // Any code other than 0 rejects; RowBinder passes 1.
            default:
                this.presenter.jobsSubject.onNext(new JobBoardEvent(JobBoardAction.REJECT_OFFER, this.offer));
                return;
        }
    }
}
