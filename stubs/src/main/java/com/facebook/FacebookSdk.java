// Stand-in for com.facebook.FacebookSdk: holds the application context it was initialized with.
package com.facebook;

import android.content.Context;

/**
 * sdkInitialize only stores the context; the real SDK also loads its settings.
 */
public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }
}
