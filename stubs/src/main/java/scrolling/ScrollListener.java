// Stand-in for androidx's LinearSmoothScroller under another name: the target row (a) a smooth scroll moves to; kind 1 puts it at the start of the list.
package scrolling;

import android.content.Context;

public class ScrollListener {
    public final int kind;
    public int a = -1;

    public ScrollListener(Context context, int kind) {
        this.kind = kind;
    }
}
