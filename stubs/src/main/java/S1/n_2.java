// Stand-in for S1.n_2 (a play-services context holder under a shrunk name): a is the context.
package S1;

import android.content.Context;

public final class n_2 {
    public final Context a;

    public n_2(Context a) {
        this.a = a;
    }
}
