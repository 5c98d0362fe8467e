package app.location;

/**
 * A location service the driver can switch on or off in the service selection list, by its id.
 */
public final class LocationItem {
    public final String id;
    public final String title;

    public LocationItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
