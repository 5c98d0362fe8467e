// Stand-in for Firebase Messaging's wake-lock holder (shrunk name): b completes the wakeful intent (no wake lock is taken on this stand-in device).
package com.google.firebase.messaging;

import android.content.Intent;

public final class y_2 {
    private y_2() {
    }

    public static void b(Intent intent) {
    }
}
