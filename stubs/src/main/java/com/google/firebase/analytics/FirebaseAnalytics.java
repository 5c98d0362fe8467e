// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: keeps the events logged to it, in order.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
    }
}
