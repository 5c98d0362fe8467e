// Stand-in for play-services' connection callbacks (GoogleApiClient.ConnectionCallbacks): told when a client connects or is suspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface g_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
