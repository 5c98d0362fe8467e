/*
 * Chooses and follows the incoming offer that a DriverSession shows. apply reduces a collection of
 * offers to an Optional: among the offers passing ActiveFilter(1), it orders first by
 * ExpiryPredicate at the tracker's current clock time and then by ActivityBinderFunction(11) with
 * nulls last, and the minimum wins. accept takes that Optional. With no offer screen open it
 * passes the offer to watchRequests. With a screen open for another order whose offer has not yet
 * expired, it switches to the new offer sliding left to right. With the same order, or an expired
 * shown offer, it does nothing. An empty Optional clears the shown offer only when its fragment is
 * no longer showing.
 */
package app.driver.core;

import payments.ChatId;

import pairs.ViewHolderAction;
import app.driver.mapping.ActivityBinderFunction;
import commonutil.Clock;
import containers.ActiveFilter;
import driver.offer.IncomingOfferFragment;
import functions.Consumer2;
import functions.Transformer;
import navigation.Transition;
import offermodel.Offer;
import offers.Callback1;
import driver.DriverSession;
import updates.StateUpdate;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;

public final class OfferTracker implements Transformer, Consumer2 {

    public final DriverSession tracker;

    public OfferTracker(DriverSession tracker) {
        this.tracker = tracker;
    }


    @Override
    public final void accept(Object offer0) {
        Offer offer = (Offer) ((Optional) offer0).orElse(null);
        if (offer != null) {
            Callback1 callback = tracker.current;
            if (callback == null) {
                tracker.watchRequests(offer, false);
                return;
            }
            Offer shown = (Offer) ((ViewHolderAction) callback).item;
            ChatId shownOrderId = shown.getOrderId();
            ChatId offerOrderId = offer.getOrderId();
            ChatId none = ChatId.NONE;
            if (!Objects.equals(shownOrderId, offerOrderId) && !shown.isExpired(((Clock) tracker.store).now())) {
                ((IncomingOfferFragment) ((ViewHolderAction) tracker.current).view).transition = Transition.LEFT_TO_RIGHT;
                tracker.notifyStatus(new StateUpdate(13, tracker, offer));
                return;
            }
            return;
        }
        ViewHolderAction current = (ViewHolderAction) tracker.current;
        if (current != null && !((IncomingOfferFragment) current.view).isShowing()) {
            tracker.notifyStatus(null);
        }
    }

    @Override
    public final Object apply(Object offers0) {
        Collection<Offer> offers = (Collection<Offer>) offers0;
        // Boolean keys order false before true, so an offer mapped to false ranks ahead of one
        // mapped to true.
        return offers.stream()
                .filter(new ActiveFilter(1))
                .min(Comparator.comparing(new ExpiryPredicate(((Clock) tracker.store).now()))
                .thenComparing(new ActivityBinderFunction(11), Comparator.nullsLast(Comparator.naturalOrder())));
    }
}
