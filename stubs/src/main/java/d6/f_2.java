// Stand-in for d6.f_2 (a byte-stream utility under its shrunk name): b reads a stream to its end into a byte array.
package d6;

import java.io.IOException;
import java.io.InputStream;

public final class f_2 {
    private f_2() {
    }

    public static byte[] b(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
