// Stand-in for I4.a_2 (play-services' binder proxy base under another shrunk name): the same proxy as a5.d_2, U starts a call's parcel and Z sends it.
package I4;

import android.os.IBinder;

public class a_2 extends a5.d_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
