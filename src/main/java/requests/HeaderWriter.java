package requests;

import okhttp3.Headers;

/**
 * Collects the headers of a request, in the order they are added; a name may repeat.
 */
public final class HeaderWriter {
    public final Headers.Builder headers = new Headers.Builder();

    public void add(String name, String value) {
        headers.add(name, value);
    }
}
