// Stand-in for a play-services task owner (shrunk name): its pending task sources (e), guarded by the lock f.
package a6;

import java.util.ArrayList;
import java.util.Collection;

public final class c_2 {
    public final Object f = new Object();
    public final Collection<Object> e = new ArrayList<>();
}
