// Stand-in for play-services wallet's service proxy: the remote binder calls are sent to.
package wallet;

import android.os.IBinder;

public final class WalletServiceProxy {
    public final IBinder remote;

    public WalletServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
