package offeractions;

import navigation.OfferRepository;
import offers.DriverOffer;

/**
 * What the driver can do with an offer from its screen, through the offers' repository.
 */
public final class OfferActions {
    public final OfferRepository repository;

    public OfferActions(OfferRepository repository) {
        this.repository = repository;
    }

    /** Turns the offer down on the server; the screen does not wait for the answer. */
    public void dismiss(DriverOffer offer) {
        offer.dismissed = true;
        repository.api.dismiss(offer.getId()).onErrorComplete().subscribe();
    }
}
