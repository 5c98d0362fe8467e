/*
 * Handles one received protocol message for a LoopConnection, choosing by message id when get is
 * called. Envelopes are acked and queued as EnvelopeJobs, acks feed the connection's ackSubject,
 * and pings are answered. Pongs become PingJobs, and any other id becomes a queued SendJob.
 * Replies go to the channel held in currentChannel at handling time, not necessarily the one the
 * message came from, and are skipped if that reference is null. Uninitialized messages fail, while
 * null messages are only logged.
 */
package app.connection;

import app.screen.DialogEventSupplier;
import applog.Logger2;
import payments.Ack;
import payments.Ping;
import payments.Pong;
import payments.SendBatch;
import protocol.Message;
import strings.StringConcat;
import transport.Channel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageHandler implements ej.j_2 {
    public final Message message;
    /**
     * The channel the message arrived on; it is used only in log text and as the envelope job's
     * extra value.
     */
    public final Channel loopId;
    public final long receivedAt;
    public final LoopConnection connection;

    public MessageHandler(LoopConnection connection, Message message, Channel channel, long receivedAt) {
        this.connection = connection;
        this.message = message;
        this.loopId = channel;
        this.receivedAt = receivedAt;
    }

    @Override
    public final Object get() {
        LoopConnection connection = this.connection;
        AtomicReference channelReference = connection.currentChannel;
        ConnectionLoop loop = connection.loop;
        Logger2 logger = connection.logger;
        Message message = this.message;
        Channel channel = this.loopId;
        // This is the result of every branch that neither fails nor returns a job of its own.
        kj.j_2 complete = kj.j_2.a;

        // A null message is logged and then treated as handled.
        if (message == null) {
            logger.warn("A null message is received from connection ".concat(String.valueOf(channel)));
        } else if (!message.isInitialized()) {
            String text = StringConcat.concat("Not initialized message received from connection ", String.valueOf(channel), ": ", String.valueOf(message));
            Exception error = new Exception(text);
            // An uninitialized message returns a kj.f_2 built on an Exception with this text, and
            // nothing is queued.
            return y3.m_2.A(new kj.f_2(error, 1));
        } else {
            int id = message.getId();
            if (id != 2) {
                if (id != 3) {
                    if (id != 4) {
                        long receivedAt = this.receivedAt;
                        if (id != 6) {
                            if (id != 7) {
                                // Any id other than 2, 3, 4, 6 or 7 is queued as a SendJob of type
                                // 1, labelled with the message form of LogSupplier.
                                SendJob sendJob = new SendJob(message, 1);
                                LogSupplier logSupplier = new LogSupplier(message, 1);
                                loop.enqueue(new EnvelopeJob(0, sendJob, logSupplier));
                            } else {
                                Pong pong = (Pong) message;
                                // Round trip is local receipt time minus the ping send time, and
                                // server offset is server time minus send time. Sent at 1000,
                                // server time 1070 and received at 1040 give a round trip of 40
                                // and an offset of 70.
                                long roundTrip = receivedAt - pong.pingSentAt;
                                long serverOffset = pong.serverTime - pong.pingSentAt;
                                // A negative round trip is logged and dropped; zero is accepted.
                                if (roundTrip >= 0L) {
                                    return connection.runJob(new PingJob(roundTrip, serverOffset), new DialogEventSupplier(9));
                                }
                                Long pingSentAt = pong.pingSentAt;
                                Long serverTime = pong.serverTime;
                                logger.info("Received ping is ignored cause it is less 0: ping sent at=" + pingSentAt + ", pong received at=" + receivedAt + ", server time=" + serverTime);
                            }
                        } else {
                            // A ping is answered with a pong that echoes its send time and reports
                            // this side's receipt time as server time.
                            Long pingSentAt = ((Ping) message).sentAt;
                            Long receivedTime = receivedAt;
                            Pong pong = new Pong();
                            pong.pingSentAt = pingSentAt;
                            pong.serverTime = receivedTime;
                            Channel currentChannel = (Channel) channelReference.get();
                            if (currentChannel != null) {
                                currentChannel.send(pong);
                            }
                        }
                    } else {
                        // Id 4 is queued as a SendJob of type 0, which reads the message as a
                        // Response.
                        SendJob responseJob = new SendJob(message, 0);
                        LogSupplier responseLogSupplier = new LogSupplier(message, 0);
                        loop.enqueue(new EnvelopeJob(0, responseJob, responseLogSupplier));
                    }
                } else {
                    // Id 3 pushes the ack number to the connection's ackSubject.
                    connection.ackSubject.onNext(((Ack) message).ackNumber);
                }
            } else {
                SendBatch sendBatch = (SendBatch) message;
                List list = sendBatch.messages;
                if (list != null) {
                    // Acks the last message in the envelope: envelopeId 100 with 3 messages gives
                    // ack 102.
                    long ackNumber = sendBatch.envelopeId + list.size() - 1L;
                    Ack ack = new Ack();
                    ack.ackNumber = ackNumber;
                    Channel currentChannel = (Channel) channelReference.get();
                    if (currentChannel != null) {
                        currentChannel.send(ack);
                    }
                    // The envelope is queued only after its ack has been handed to the channel.
                    loop.enqueue(new EnvelopeJob(1, sendBatch, channel));
                } else {
                    // An envelope without a message list is logged and is neither acked nor
                    // queued.
                    logger.warn("Null messages are received in the envelope: " + sendBatch + " from connection " + channel);
                }
            }
        }
        return y3.m_2.A(complete);
    }
}
