/*
 * Names three kinds of listing: cards, stops and places.
 */
package app.booking;

public enum ListingType {
    CARDS,
    STOPS,
    PLACES,
}
