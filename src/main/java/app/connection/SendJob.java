/*
 * Loop job that acts on one protocol message according to type. Type 1 writes the message through
 * the sender. Type 0 and any other type read it as a Response and build a ResponseAction from its
 * request id and body. MessageHandler creates type 0 for id 4 messages and type 1 for ids that
 * have no case of their own.
 */
package app.connection;

import app.messaging4.QueuedSender;
import app.messaging4.ResponseAction;
import payments.Response;
import protocol.Message;

public final class SendJob implements LoopJob {
    public final int type;
    public final Message message;

    public SendJob(Message message, int type) {
        this.type = type;
        this.message = message;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        switch (this.type) {
            case 0:
                Response response = (Response) this.message;
                long requestId = response.requestId;
                Message body = response.body;
                ResponseAction responseAction = new ResponseAction(queuedSender, requestId, body);
                return y3.m_2.A(new kj.f_2(responseAction, 2));
            case 1:
                return queuedSender.writeMessage(this.message);
            default:
                Response otherResponse = (Response) this.message;
                long otherRequestId = otherResponse.requestId;
                Message otherBody = otherResponse.body;
                ResponseAction otherResponseAction = new ResponseAction(queuedSender, otherRequestId, otherBody);
                return y3.m_2.A(new kj.f_2(otherResponseAction, 2));
        }
    }
}
