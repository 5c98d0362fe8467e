package reports;

import logging.Logger2;
import payments.ChatId;

/**
 * Reports how an offer screen ended: the offer, whether it was answered from the bubble, and the
 * code (2 closed or cancelled, 3 dismissed, 4 accepted).
 */
public final class OfferReports {
    public static final Logger2 logger = Logger2.forClass(OfferReports.class);

    private OfferReports() {
    }

    public static void report(ChatId offerId, boolean viaBubble, int code) {
        logger.info("Offer {} closed with code {}, via bubble: {}", new Object[]{offerId, code, viaBubble});
    }
}
