package app.offers;

import app.jobs.Offer;
import app.jobs.Order;
import app.presenter.PreordersPresenter;

/**
 * What the preorders list does once a screen it opened for a job has closed, by kind: 5 submits
 * the offer the driver took on its screen (once, while no submit for it runs); one the driver
 * turned down there leaves the offers held.
 */
public final class OfferCallback implements ej.a_2 {
    public final int kind;
    public final PreordersPresenter presenter;
    public final Order order;

    public OfferCallback(int kind, PreordersPresenter presenter, Order order) {
        this.kind = kind;
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Offer offer = (Offer) order;
        if (offer.accepted && offer.pendingRequest == null) {
            presenter.disposables.c(presenter.preorderService.submit(offer).k(presenter.eventHandler, gj.e_2.f));
        } else if (offer.seen.dismissed) {
            presenter.preorderService.drop(offer);
        }
    }
}
