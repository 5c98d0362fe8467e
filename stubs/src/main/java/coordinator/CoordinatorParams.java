// Stand-in for CoordinatorLayout.LayoutParams: a child's margins and the behavior attached to it.
package coordinator;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
