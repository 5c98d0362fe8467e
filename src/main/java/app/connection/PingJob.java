/*
 * Loop job that feeds one ping measurement to AdjustRangesTask. MessageHandler passes the round
 * trip first and the server offset second, so sentAt holds the round trip.
 */
package app.connection;

import app.messaging4.QueuedSender;

public final class PingJob implements LoopJob {
    public final long sentAt;
    public final long roundTrip;

    public PingJob(long sentAt, long roundTrip) {
        this.sentAt = sentAt;
        this.roundTrip = roundTrip;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        AdjustRangesTask adjustRangesTask = new AdjustRangesTask(queuedSender, this.sentAt, this.roundTrip);
        return y3.m_2.A(new kj.f_2(adjustRangesTask, 2));
    }
}
