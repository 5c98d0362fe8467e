// Stand-in for b5.s_2 (the Maps SDK's tile overlay under its shrunk name): a is its delegate; a(visible) shows or hides it.
package b5;

import android.os.Parcel;
import android.os.RemoteException;

public final class s_2 {
    /** The call that removes the overlay; d9.d_2's delegate answers it. */
    public static final int REMOVE = 1;
    /** The call that shows or hides the overlay. */
    public static final int SET_VISIBLE = 2;

    public final O4.i_2 a;

    public s_2(O4.i_2 delegate) {
        this.a = delegate;
    }

    public final void a(boolean visible) {
        try {
            O4.g_2 proxy = (O4.g_2) a;
            Parcel parcel = proxy.U();
            parcel.writeInt(visible ? 1 : 0);
            proxy.Z(parcel, SET_VISIBLE);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
