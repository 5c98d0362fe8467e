package session;

import app.cards.PaymentCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in session as a payment reads it: the cards saved for it, which load gives as one
 * list (a copy, so later changes do not reach a running lookup).
 */
public final class CurrentSession {
    public final List<PaymentCard> cards = new CopyOnWriteArrayList<>();

    public bj.h_2 load() {
        return bj.h_2.j(new ArrayList<>(cards));
    }
}
