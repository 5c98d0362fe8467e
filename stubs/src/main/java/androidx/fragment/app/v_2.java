// Stand-in for androidx Fragment (shrunk name): its view owner (j0) and the view state saved for it (d).
package androidx.fragment.app;

import android.os.Bundle;

public class v_2 {
    public final FragmentViewOwner j0 = new FragmentViewOwner();
    public Bundle d;
}
