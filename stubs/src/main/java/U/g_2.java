// Stand-in for U.g_2 (a Compose modifier node under a shrunk name): its colour producer N and the composition-local values provided at it.
package U;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public q0.s_2 N;
    public final Map<Object, Object> locals = new HashMap<>();
}
