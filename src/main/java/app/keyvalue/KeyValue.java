package app.keyvalue;

/**
 * A titled entry with its icon resource.
 */
public final class KeyValue {
    public final String title;
    public final int icon;

    public KeyValue(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
