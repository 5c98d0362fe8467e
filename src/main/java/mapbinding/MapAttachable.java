package mapbinding;

/**
 * Something drawn on a map: told when a map surface takes it and when it lets it go.
 */
public interface MapAttachable {
    void onAttached(Object surface);

    void onDetached(Object surface);
}
