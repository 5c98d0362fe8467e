/*
 * One unit of work the connection loop runs against a QueuedSender.
 */
package app.connection;

import app.messaging4.QueuedSender;

public interface LoopJob {
    bj.a_2 execute(QueuedSender queuedSender);
}
