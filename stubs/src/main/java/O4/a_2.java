// Stand-in for O4.a_2 (the Maps SDK's marker delegate proxy under its shrunk name): calls reach the native marker through its binder.
package O4;

import android.os.IBinder;

public final class a_2 extends I4.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
