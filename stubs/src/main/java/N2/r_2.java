// Stand-in for an androidx.work registry (shrunk name) of the given initial size.
package N2;

import java.util.ArrayList;

public final class r_2 extends ArrayList<Object> {
    public r_2(int size) {
        super(size);
    }
}
