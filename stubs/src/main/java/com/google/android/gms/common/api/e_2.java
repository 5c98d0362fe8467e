// Stand-in for play-services' client API settings (GoogleApi.Settings): how a client API reports failures and on which looper.
package com.google.android.gms.common.api;

public final class e_2 {
    /** The default settings: no mapper of their own, the client's own looper. */
    public static final e_2 c = new e_2();

    public final Object exceptionMapper;
    public final android.os.Looper looper;

    public e_2() {
        this(null, null);
    }

    public e_2(Object exceptionMapper, android.os.Looper looper) {
        this.exceptionMapper = exceptionMapper;
        this.looper = looper;
    }
}
