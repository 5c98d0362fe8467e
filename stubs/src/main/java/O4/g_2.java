// Stand-in for O4.g_2 (the Maps SDK's delegate proxy under its shrunk name, merged by kind; kind 4 is the tile overlay's).
package O4;

import android.os.IBinder;

public final class g_2 extends I4.a_2 implements i_2 {
    public final int kind;

    public g_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
