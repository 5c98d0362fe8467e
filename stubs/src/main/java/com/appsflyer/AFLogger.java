// Stand-in for AppsFlyer's AFLogger (the attribution SDK's logger): a(listener) sets the listener handed each line the SDK logs; no SDK runs here, so none is logged.
package com.appsflyer;

import kotlin.jvm.functions.Function1;

public final class AFLogger {
    /** The listener the SDK's log lines go to; null until one is set. */
    public static volatile Function1 listener;

    private AFLogger() {
    }

    public static void a(Function1 logListener) {
        listener = logListener;
    }
}
