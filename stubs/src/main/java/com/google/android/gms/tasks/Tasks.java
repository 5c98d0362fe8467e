// Stand-in for play-services Tasks: factories for completed tasks, background calls and joins.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> forCanceled() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.trySetCanceled();
        return source.getTask();
    }

    /**
     * Runs the callable on the executor; the task takes its value or its exception.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Succeeds once every task completed successfully; fails with the first failure seen, or is
     * canceled if a task was canceled and none failed.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.isEmpty()) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        Exception[] failure = new Exception[1];
        boolean[] canceled = new boolean[1];
        for (Task<?> t : tasks) {
            ((Task<Object>) t).addOnCompleteListener(done -> {
                synchronized (failure) {
                    if (done.isCanceled()) {
                        canceled[0] = true;
                    } else if (!done.isSuccessful() && failure[0] == null) {
                        failure[0] = done.getException();
                    }
                }
                if (left.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        // This stub wraps the first failure seen in an ExecutionException with no
                        // message of its own; the library's message counts how many of the tasks
                        // failed.
                        source.setException(new ExecutionException(failure[0]));
                    } else if (canceled[0]) {
                        source.trySetCanceled();
                    } else {
                        source.setResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    /**
     * Unlike the library, which throws IllegalStateException when awaited on the main thread, this
     * stub blocks on any thread.
     */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        task.waitUntilComplete(Long.MAX_VALUE / 2);
        return resultOf(task);
    }

    /**
     * Here too the library's main-thread check is absent.
     */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        task.waitUntilComplete(unit.toMillis(timeout));
        if (!task.isComplete()) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
