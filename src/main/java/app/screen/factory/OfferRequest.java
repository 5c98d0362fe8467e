package app.screen.factory;

import driver.offer.SeeLaterOfferFragment;
import app.jobs.Offer;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Builds the node a jobs list opens for an offer, by kind: 0 the preorder offer screen, the
 * see-later offer's over the offer as it is kept (its Take open until it is due), coming in from the
 * right; its Take (the screen closing without a decision handled on it) marks the offer accepted,
 * which the list then submits.
 */
public final class OfferRequest implements Supplier<Object> {
    public final ScreenContext owner;
    public final Offer offer;
    public final int kind;

    public OfferRequest(ScreenContext owner, Offer offer, int kind) {
        this.owner = owner;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        SeeLaterOfferFragment node = new SeeLaterOfferFragment(owner.appContext, offer.seen, true);
        node.component = offer.screens;
        node.closeOnCancel = true;
        node.inject(offer.screens);
        node.transition = Transition.RIGHT_TO_LEFT;
        node.closed.subscribe(() -> offer.accepted = !node.success);
        return node;
    }
}
