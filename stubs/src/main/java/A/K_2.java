// Stand-in for A.K_2 (Compose's MutableObjectList under a shrunk name): k appends a value.
package A;

import java.util.ArrayList;

public final class K_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public void k(Object value) {
        a.add(value);
    }
}
