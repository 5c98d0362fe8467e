// Stand-in for Firebase Analytics: one instance per process, whose dispatcher keeps what the app sets.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j0_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final j0_2 a = new j0_2();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }
}
