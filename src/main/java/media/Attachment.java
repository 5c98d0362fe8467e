package media;

import model.ContentType;

/**
 * A file attached to a message: its name, where it is, and what it holds.
 */
public final class Attachment {
    public final String name;
    public final String url;
    public final ContentType type;

    public Attachment(String name, String url, ContentType type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }
}
