/*
 * Checks TripTexts.summary, which joins a trip's payment methods, mapped through the given
 * function, with a comma and a space, and gives null when there is nothing to join.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.trips.TripSummary;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;
import org.junit.Test;
import payments.PaymentMethod;

public class TripTextsTest {

    @Test
    public void aTripIsSummedUpByHowItWasPaid() {
        Function<Object, Object> text = method -> ((PaymentMethod) method).name().toLowerCase();
        TripSummary paid = new TripSummary(0, Arrays.asList(PaymentMethod.CARD, PaymentMethod.CASH, PaymentMethod.CARD), null, null);
        assertEquals("card, cash, card", TripTexts.summary(paid, text, null, null, false));
        // With the last flag true, repeats are dropped and first-seen order is kept: CARD, CASH,
        // CARD gives card, cash.
        assertEquals("card, cash", TripTexts.summary(paid, text, null, null, true));
        // With no payment type the line has no text, and the screen hides it.
        assertNull(TripTexts.summary(new TripSummary(0, Collections.emptyList(), null, null), text, null, null, true));
        // A trip built with a null payment list also gives null instead of throwing.
        assertNull(TripTexts.summary(new TripSummary(2, null, "late", null), text, null, null, true));
    }
}
