// Stand-in for Firebase Messaging's pending intent work (shrunk name): the intent being handled (a) and the task completed when it is done (b).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class A_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public A_2(Intent intent) {
        this.a = intent;
    }
}
