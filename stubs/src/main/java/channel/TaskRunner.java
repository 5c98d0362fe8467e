// Stand-in for channel.TaskRunner (gRPC's SynchronizationContext under a short name): runs the tasks handed to it one at a time, in order, on the thread that hands them in; a task handed in while one runs waits its turn.
package channel;

import java.util.ArrayDeque;

public final class TaskRunner {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
