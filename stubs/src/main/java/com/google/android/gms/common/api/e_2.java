// Stand-in for play-services' client API settings (GoogleApi.Settings): how a client API reports failures and on which looper.
package com.google.android.gms.common.api;

public final class e_2 {
}
