package app.pictures;

/**
 * The driver's profile picture as the profile edit screen shows it: the image's address.
 */
public final class Picture {
    public final String url;

    public Picture(String url) {
        this.url = url;
    }
}
