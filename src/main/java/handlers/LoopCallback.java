package handlers;

import app.connection.ConnectionLoop;

/**
 * Kind 10: the connection loop has ended (completed, failed or disposed), so its input is closed
 * and a later enqueue fails.
 */
public final class LoopCallback implements ej.a_2 {
    public final ConnectionLoop loop;
    public final int kind;

    public LoopCallback(ConnectionLoop loop, int kind) {
        this.loop = loop;
        this.kind = kind;
    }

    @Override
    public void run() {
        loop.inputSubject = null;
    }
}
