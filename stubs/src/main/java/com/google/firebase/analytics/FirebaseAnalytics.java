// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: keeps the events logged to it, in order.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<>();
    /** The measurement client that user properties are queued to. */
    public final com.google.android.gms.internal.measurement.j0_2 client = new com.google.android.gms.internal.measurement.j0_2();
    /** The same dispatcher under its shrunk name. */
    public final com.google.android.gms.internal.measurement.j0_2 a = client;

    /**
     * The one instance of the application.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
    }
}
