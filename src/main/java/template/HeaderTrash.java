package template;

import java.util.List;

/**
 * Filler headers added to a request: the parsed headers and the text they were read from.
 */
public final class HeaderTrash {
    public final List headers;
    public final String source;

    public HeaderTrash(List headers, String source) {
        this.headers = headers;
        this.source = source;
    }
}
