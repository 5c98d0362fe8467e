package app.reconnect;

import android.os.Handler;

/**
 * A task posted on a handler that a suspended connection pauses (paused is set, the post is
 * removed) and a resume posts again; owner is what it works for.
 */
public final class PausableTask {
    public final Handler handler;
    public final Runnable resumeTask;
    public final Object owner;
    public boolean paused;

    public PausableTask(Handler handler, Runnable resumeTask, Object owner) {
        this.handler = handler;
        this.resumeTask = resumeTask;
        this.owner = owner;
    }
}
