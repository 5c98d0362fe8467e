// Stand-in for Di.a_2 (gRPC's serialized message stream under its shrunk name): the bytes of one message, read as a stream.
package Di;

import java.io.ByteArrayInputStream;

public class a_2 extends ByteArrayInputStream {
    public a_2(byte[] bytes) {
        super(bytes);
    }
}
