// Stand-in for play-services Tasks: the producer side that completes its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // Completing twice throws a plain IllegalStateException here; the library throws
        // DuplicateTaskCompletionException, a subclass of it.
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.finish(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.finish(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }

    void copyFrom(Task<TResult> done) {
        if (done.isSuccessful()) {
            trySetResult(done.getResult());
        } else {
            copyFailure(done);
        }
    }

    void copyFailure(Task<?> done) {
        if (done.isCanceled()) {
            trySetCanceled();
        } else {
            trySetException(done.getException());
        }
    }
}
