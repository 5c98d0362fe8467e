// Stand-in for play-services measurement's parsed config of an app (shrunk v_2): the app id and the stored config it was read from.
package com.google.android.gms.internal.measurement;

public final class v_2 {
    public final String appId;
    public final Q0_2 config;

    public v_2(String appId, Q0_2 config) {
        this.appId = appId;
        this.config = config;
    }
}
