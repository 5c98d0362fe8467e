// Stand-in for com.google.android.gms.common.api.internal.RemoteCall: a call run against a connected client, completing its task source.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, R> {
    void accept(A client, TaskCompletionSource<R> source) throws android.os.RemoteException;
}
