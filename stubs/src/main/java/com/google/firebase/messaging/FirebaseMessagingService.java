// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a started service that hands each message, deletion notice and new token delivered to it to its callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    /** Delivers a message as the messaging library does when one arrives. */
    public final void deliver(RemoteMessage message) {
        onMessageReceived(message);
    }

    /** Not bindable: messages come in through start requests. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
