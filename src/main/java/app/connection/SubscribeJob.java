/*
 * Loop job chosen by type. Type 0 starts the sender's connect work, with a SenderAction tagged 2
 * placed among the empty consumers and actions. Any other type returns kj.j_2.a straight away.
 * ErrorHandler runs a type 1 instance after each handled message.
 */
package app.connection;

import app.messaging4.QueuedSender;
import app.messaging4.SenderAction;

import app.dispatch6.z_2;

public final class SubscribeJob implements LoopJob {
    public final int type;

    public SubscribeJob(int type) {
        this.type = type;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        switch (this.type) {
            case 0:
                bj.a_2 connect = queuedSender.connect();
                SenderAction senderAction = new SenderAction(queuedSender, 2);
                z_2 emptyConsumer = gj.e_2.d;
                gj.b_2 emptyAction = gj.e_2.c;
                return y3.m_2.A(new kj.q_2(connect, emptyConsumer, emptyConsumer, emptyAction, senderAction, emptyAction));
            default:
                return y3.m_2.A(kj.j_2.a);
        }
    }
}
