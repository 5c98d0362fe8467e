package app.sms.api;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The SMS retriever service as seen through its binder.
 */
public class SmsRetrieverApiService implements IInterface {
    public final IBinder remote;

    public SmsRetrieverApiService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
