// Stand-in for I0.m_2 (Compose's HitTestResult under a shrunk name): the pointer-input handlers a hit test found (a; g tells it is empty), cleared for the next pointer.
package I0;

import java.util.ArrayList;

public final class m_2 {
    public static final class Hits extends ArrayList<C0.c_2.Handler> {
        public boolean g() {
            return isEmpty();
        }
    }

    public final Hits a = new Hits();

    public void clear() {
        a.clear();
    }
}
