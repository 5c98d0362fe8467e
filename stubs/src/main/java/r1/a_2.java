// Stand-in for r1.a_2 (androidx.core's ContextCompat under its shrunk name): the permission check.
package r1;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** 0 (granted) or -1 (denied), as Context.checkSelfPermission answers. */
    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
