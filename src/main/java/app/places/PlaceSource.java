package app.places;

/**
 * Something placed on the map that items are ordered by: its place (null when not known).
 */
public interface PlaceSource {
    Comparable getPlace();
}
