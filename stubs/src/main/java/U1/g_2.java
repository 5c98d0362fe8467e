// Stand-in for U1.g_2 (an emoji TextView helper under a shrunk name): the TextView it helps.
package U1;

import android.widget.TextView;

public final class g_2 {
    public final TextView a;

    public g_2(TextView a) {
        this.a = a;
    }
}
