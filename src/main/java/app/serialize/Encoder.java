package app.serialize;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a value to a stream in its encoded form.
 */
public interface Encoder {
    void encode(Object value, OutputStream out) throws IOException;
}
