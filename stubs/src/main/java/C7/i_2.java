// Stand-in for C7.i_2 (merged library runnables under a shrunk name, chosen by kind): kind 5 lays out again a view whose bottom padding took the insets.
package C7;

import android.view.View;

public final class i_2 implements Runnable {
    public final View a;
    public final Object b;
    public final Object c;
    public final int d;

    public i_2(View view, Object padding, Object insets, int kind) {
        this.a = view;
        this.b = padding;
        this.c = insets;
        this.d = kind;
    }

    @Override
    public void run() {
        if (d == 5) {
            a.requestLayout();
        }
    }
}
