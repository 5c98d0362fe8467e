package app.booking;

import java.util.List;

/**
 * The server's answer to a booking draft: the items it offers for it.
 */
public final class BookingResponse {
    public final List items;

    public BookingResponse(List items) {
        this.items = items;
    }
}
