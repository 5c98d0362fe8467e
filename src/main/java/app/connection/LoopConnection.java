package app.connection;

import app.chat.SwitchFunction;
import app.messaging4.AckingSender;
import applog.Logger2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import protocol.Message;
import transport.Channel;

/**
 * The connection the loop runs on: currentChannel is the channel now open, or null between
 * connections. The loop runs each job on the sender, one after another. What a channel receives
 * is handled in the order it came (ErrorHandler 2), and each ack number the server sends drops
 * the acknowledged messages in the loop's turn (ErrorHandler 3).
 */
public final class LoopConnection {
    public final AtomicReference<Channel> currentChannel = new AtomicReference<>();
    public final Logger2 logger = Logger2.forClass(LoopConnection.class);
    public final Subject<Long> ackSubject = PublishSubject.<Long>create().toSerialized();
    public final Subject<TimedMessage> received = PublishSubject.<TimedMessage>create().toSerialized();
    /** The connection's own jobs for the loop: a ConnectedJob each time a channel opens. */
    public final Bj.h_2<ConnectionJob> events = new Bj.h_2<>();
    public final ConnectionLoop loop;

    public LoopConnection(AckingSender sender) {
        this.loop = new ConnectionLoop(events, new SwitchFunction(sender, 21), logger);
    }

    /**
     * Starts the loop and the handling of received messages and acks; a failure of any is logged
     * (ErrorHandler 0) and ends them. Disposing stops them all.
     */
    public Disposable start() {
        Completable messages = received.concatMapCompletable(message -> (CompletableSource) new ErrorHandler(this, 2).apply(message));
        Completable acks = ackSubject.concatMapCompletable(ack -> (CompletableSource) new ErrorHandler(this, 3).apply(ack));
        ErrorHandler onError = new ErrorHandler(this, 0);
        return Completable.mergeArray(loop.subscriber, messages, acks)
                .onErrorResumeNext(error -> (CompletableSource) onError.apply(error))
                .subscribe(() -> { }, onError::accept);
    }

    /** The channel has opened: it becomes the current one and the sender connects on it in the loop's turn. */
    public void open(Channel channel) {
        currentChannel.set(channel);
        events.onNext(new ConnectedJob(this));
    }

    /** A message the channel received, handled after those before it. */
    public void receive(Channel channel, Message message) {
        received.onNext(new TimedMessage(channel, message));
    }

    /** The channel has closed: it is no longer the current one. */
    public void close(Channel channel) {
        currentChannel.compareAndSet(channel, null);
    }

    /**
     * Queues the job for the loop; its failure is written with the supplier's text and does not end
     * the loop. The returned Completable ends once the job is queued.
     */
    public bj.a_2 runJob(LoopJob job, Supplier errorText) {
        LoopJob guarded = sender -> y3.m_2.A(new kj.a_2(4, job.execute(sender), (ej.h_2) error -> y3.m_2.A(
                new kj.f_2(new app.dispatch4.LoggingAction(this, (String) errorText.get(), (Throwable) error, 3), 2))));
        return y3.m_2.A(new kj.f_2((ej.a_2) () -> loop.enqueue(new EnvelopeJob(0, guarded, null)), 2));
    }
}
