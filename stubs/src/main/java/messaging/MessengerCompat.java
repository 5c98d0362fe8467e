// Stand-in for play-services' MessengerCompat: a messenger over a binder of the IMessengerCompat interface.
package messaging;

import android.os.IBinder;

public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
