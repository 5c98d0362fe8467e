// Stand-in for play-services measurement's service interface under a shrunk name: takes event listeners.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface p0_2 {
    void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException;
}
