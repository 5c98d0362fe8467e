// Stand-in for V2.h_2 (Glide's Options under a shrunk name): the options a resource is encoded with.
package V2;

import java.util.HashMap;

public final class h_2 {
    public final HashMap<String, Object> values = new HashMap<>();
}
