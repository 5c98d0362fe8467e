// Stand-in for androidx Fragment (shrunk name): its view owner (j0), the view state saved for it (d) and its view (a0).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

public class v_2 {
    public final FragmentViewOwner j0 = new FragmentViewOwner();
    public Bundle d;
    public View a0;
}
