package screens;

import app.connection.EnvelopeJob;
import app.connection.LoopConnection;
import app.messaging4.QueuedSender;
import io.reactivex.rxjava3.core.Completable;
import payments.SendBatch;
import protocol.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a connection-loop Completable when it is subscribed. Kind 4 (sender, connection): the loop
 * has connected, so the sender is attached to the connection's current channel and connects. Kind
 * 5 (envelope job, sender): each message of the received batch goes to the sender in order.
 */
public final class DeferredCompletable implements ej.j_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCompletable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 4: {
                QueuedSender sender = (QueuedSender) this.first;
                sender.channel = ((LoopConnection) this.second).currentChannel;
                return sender.connect();
            }
            default: {
                SendBatch batch = (SendBatch) ((EnvelopeJob) this.first).value;
                QueuedSender sender = (QueuedSender) this.second;
                List<bj.a_2> writes = new ArrayList<>();
                if (batch.messages != null) {
                    for (Message message : batch.messages) {
                        writes.add(sender.writeMessage(message));
                    }
                }
                Completable all = Completable.concat(writes);
                return y3.m_2.A(new kj.g_2((ej.j_2) () -> all, 0));
            }
        }
    }
}
