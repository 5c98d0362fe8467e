package app.proto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message in its encoded wire form.
 */
public final class ProtoMessage {
    private final byte[] bytes;

    public ProtoMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }
}
