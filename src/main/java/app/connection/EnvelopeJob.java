/*
 * Critical loop job whose form is chosen by type. Type 0 runs a wrapped LoopJob and takes its
 * label from a Supplier. Any other type handles a SendBatch through a DeferredCompletable tagged
 * 5. MessageHandler creates type 0 around SendJobs and type 1 for received envelopes.
 */
package app.connection;

import app.messaging4.QueuedSender;
import payments.SendBatch;
import screens.DeferredCompletable;

import java.util.List;
import java.util.function.Supplier;

public final class EnvelopeJob implements ConnectionJob {
    public final int type;
    /**
     * Holds a LoopJob for type 0 and a SendBatch for any other type.
     */
    public final Object value;
    /**
     * Holds a label Supplier for type 0; for type 1 MessageHandler passes the source Channel,
     * which describe does not read.
     */
    public final Object supplier;

    public EnvelopeJob(int type, Object value, Object supplier) {
        this.type = type;
        this.value = value;
        this.supplier = supplier;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        switch (this.type) {
            case 0:
                return ((LoopJob) this.value).execute(queuedSender);
            default:
                DeferredCompletable deferred = new DeferredCompletable(5, this, queuedSender);
                return y3.m_2.A(new kj.g_2(deferred, 0));
        }
    }

    @Override
    public final String describe() {
        int currentType = this.type;
        Object descriptionSource = this.supplier;
        switch (currentType) {
            case 0:
                Supplier supplier = (Supplier) descriptionSource;
                // A null supplier yields a null label.
                return supplier != null ? (String) supplier.get() : null;
            default:
                SendBatch sendBatch = (SendBatch) this.value;
                List list = sendBatch.messages;
                // A null message list counts as 0, giving for example envelopMessageCount=0
                // envelopeId=12.
                return "Envelope: envelopMessageCount=" + (list == null ? 0 : list.size()) + " envelopeId=" + sendBatch.envelopeId;
        }
    }

    @Override
    public final boolean isCritical() {
        return true;
    }
}
