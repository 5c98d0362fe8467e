// Stand-in for W5.c_2 (Play Core's app-update listener registry under a shrunk name): the listeners registered.
package W5;

import java.util.HashSet;

public final class c_2 {
    public final HashSet<Object> listeners = new HashSet<>();
}
