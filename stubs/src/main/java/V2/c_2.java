// Stand-in for V2.c_2 (Glide's Encoder under a shrunk name): writes data to a file, true when it was written.
package V2;

import java.io.File;

public interface c_2 {
    boolean a(Object data, File file, h_2 options);
}
