// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message read from its bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import messaging.PushParams;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * The message's own data: every string entry that is not a google., gcm. or from key.
     */
    public final Map<String, String> data = new HashMap<>();
    /**
     * The priority it was delivered with: 1 high, 2 normal, 0 unknown.
     */
    public final int priority;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        String delivered = bundle.getString("google.delivered_priority");
        if (delivered == null) {
            delivered = bundle.getString("google.priority");
        }
        priority = "high".equals(delivered) ? 1 : "normal".equals(delivered) ? 2 : 0;
        if (PushParams.isNotification(bundle)) {
            notification = new Notification(new PushParams(bundle));
        }
    }

    /**
     * The notification part of a message.
     */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(PushParams params) {
            this.title = params.getString("title");
            this.body = params.getString("body");
        }
    }
}
