// Stand-in for play-services' connection failure listener (OnConnectionFailedListener): told when a client cannot connect.
package com.google.android.gms.common.api;

public interface h_2 {
    void onConnectionFailed(int errorCode);
}
