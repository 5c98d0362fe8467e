// Stand-in for play-services Tasks: a result that completes once and then calls its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result, an exception or a cancellation. Listeners added before that run
 * when it completes; listeners added after run at once. Without an executor they run on the
 * completing thread.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    /**
     * The real Task runs listeners added without an executor on the main thread; here DIRECT runs
     * them on the completing or adding thread.
     */
    static final Executor DIRECT = Runnable::run;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            checkReadable();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            checkReadable();
            if (exception != null) {
                if (type.isInstance(exception)) {
                    throw type.cast(exception);
                }
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    private void checkReadable() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // The real Task throws CancellationException here; this stub throws IllegalStateException.
        if (canceled) {
            throw new IllegalStateException("Task is already canceled.");
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(DIRECT, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(DIRECT, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(DIRECT, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(DIRECT, listener);
    }

    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenDone(executor, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(DIRECT, continuation);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(DIRECT, continuation);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                Task<R> follow = continuation.then(this);
                if (follow == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    follow.addOnCompleteListener(done -> next.copyFrom(done));
                }
            } catch (Exception e) {
                // Here too the real Task would unwrap a RuntimeExecutionException to its cause.
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(DIRECT, continuation);
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            if (!isSuccessful()) {
                next.copyFailure(this);
                return;
            }
            try {
                Task<R> follow = continuation.then(result);
                if (follow == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    follow.addOnCompleteListener(done -> next.copyFrom(done));
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    /**
     * Completes the task once; false when it had already completed.
     */
    boolean finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    void waitUntilComplete(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (lock) {
            while (!complete) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return;
                }
                lock.wait(left);
            }
        }
    }
}
