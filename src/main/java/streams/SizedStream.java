package streams;

import java.io.OutputStream;

/**
 * A buffer to write into, with the size it was made for.
 */
public final class SizedStream {
    public final OutputStream buffer;
    public final int size;

    public SizedStream(OutputStream buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
