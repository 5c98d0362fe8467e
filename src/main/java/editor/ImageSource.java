package editor;

/**
 * An image to edit: its name and url (empty for an image not uploaded yet).
 */
public final class ImageSource {
    public final String name;
    public final String url;

    public ImageSource(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
