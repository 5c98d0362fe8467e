package app.screen.factory;

import app.dispatch8.DialogNode;
import app.jobs.Offer;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Builds the node a jobs list opens for an offer, by kind: 0 the preorder offer screen
 * (DialogNode kind 16), coming in from the right.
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
        DialogNode node = new DialogNode(owner.appContext, 16, offer);
        node.transition = Transition.RIGHT_TO_LEFT;
        return node;
    }
}
