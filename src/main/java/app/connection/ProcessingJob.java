/*
 * Loop job whose Serializable value is read according to type. Type 0 reads it as a Long timestamp
 * for a TimestampAction, and type 1 as a Throwable passed to the sender's handleError. Any other
 * type reads it as text for a CachedTextSupplier tagged 1. ErrorHandler builds type 0 from a
 * timestamp. A value of the wrong class throws ClassCastException only when execute runs.
 */
package app.connection;

import app.device.CachedTextSupplier;
import app.messaging4.QueuedSender;
import app.messaging4.TimestampAction;

import java.io.Serializable;

public final class ProcessingJob implements LoopJob {
    public final int type;
    public final Serializable value;

    public ProcessingJob(int type, Serializable serializable) {
        this.type = type;
        this.value = serializable;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        Serializable serializable = this.value;
        switch (this.type) {
            case 0:
                long longValue = ((Long) serializable).longValue();
                TimestampAction timestampAction = new TimestampAction(queuedSender, longValue, 0);
                return y3.m_2.A(new kj.f_2(timestampAction, 2));
            case 1:
                return queuedSender.handleError((Throwable) serializable);
            default:
                String text = (String) serializable;
                CachedTextSupplier cachedTextSupplier = new CachedTextSupplier(text, 1);
                return y3.m_2.A(new kj.g_2(cachedTextSupplier, 1));
        }
    }
}
