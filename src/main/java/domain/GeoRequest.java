package domain;

/**
 * A geocoding request: the text to look up.
 */
public final class GeoRequest {
    public final String text;

    public GeoRequest(String text) {
        this.text = text;
    }
}
