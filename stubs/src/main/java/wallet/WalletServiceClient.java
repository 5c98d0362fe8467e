// Stand-in for play-services wallet's client: the service it is bound to and the extras each call carries.
package wallet;

import android.os.Bundle;

public final class WalletServiceClient {
    public final WalletServiceProxy service;
    public final String packageName;
    public final int environment;

    public WalletServiceClient(WalletServiceProxy service, String packageName, int environment) {
        this.service = service;
        this.packageName = packageName;
        this.environment = environment;
    }

    public Bundle buildExtras() {
        Bundle extras = new Bundle();
        extras.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", environment);
        extras.putString("androidPackageName", packageName);
        return extras;
    }

    public Object getService() {
        return service;
    }
}
