// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a started service that hands each message and deletion notice delivered to it (a MESSAGING_EVENT start intent) to its callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    /** A MESSAGING_EVENT start intent: its extras are the message, or a deletion notice by message_type. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if ("deleted_messages".equals(extras.getString("message_type"))) {
                onDeletedMessages();
            } else {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Not bindable: messages come in through start requests. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
