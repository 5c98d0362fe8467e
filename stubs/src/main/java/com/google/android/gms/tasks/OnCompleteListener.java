// Stand-in for play-services Tasks: called with a task once it completed in any way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
