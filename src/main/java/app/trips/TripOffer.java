package app.trips;

import payments.ChatId;

/** An offer of a trip as the answer tracking reads it. */
public interface TripOffer {
    ChatId getId();

    boolean isInstantOffer();

    Long getExpiresAt();

    boolean isAnswered();
}
