package pojo.businessLogic;

import app.messaging4.DiscardSendItem;
import app.messaging4.QueuedSender;
import app.messaging4.SendItem;
import async.AbstractStopController;
import async.Completion;
import async.Task;
import io.reactivex.rxjava3.core.Maybe;
import logging.Logger2;
import model.GeoLocation;
import payments.LatLng2;
import payments.LocationBatch;
import payments.LocationUpdate;
import protocol.Message;
import transport.Channel;

/**
 * The base of the app's sessions with the server: it sends the session's messages on the current
 * channel, hands each message the server sends to handleMessage and each failure of the
 * connection loop to onSessionError, and answers a request with the next message of the same id.
 */
public abstract class GenericSession extends QueuedSender implements transport.RequestChannel {
    public final Logger2 logger = Logger2.forClass(getClass());
    /** Ends the session's own subscriptions when its owner stops. */
    public final AbstractStopController stopController;
    public final int kind;
    /** The server closed the session; set from each session state message. */
    public boolean closedByServer;

    protected GenericSession(AbstractStopController stopController, int kind) {
        this.stopController = stopController;
        this.kind = kind;
        // A message whose handling fails, at once or later, is logged; the next one is handled all the same.
        stopController.add(received.subscribe(message -> {
            try {
                handleMessage(message).subscribe(() -> {
                }, error -> logger.error("Message handling failed: " + message, error));
            } catch (RuntimeException error) {
                logger.error("Message handling failed: " + message, error);
            }
        }));
        stopController.add(failures.subscribe(error -> onSessionError(error).subscribe(() -> {
        }, handlingError -> logger.error("Session error handling failed", handlingError))));
    }

    /** Handles one message the server sent; completes once it is handled. */
    public abstract Completion handleMessage(Message message);

    /** Drops what the session knows of the server's state. */
    public abstract void clearSession();

    /** The work to run once the session has started. */
    public abstract Completion onSessionStarted();

    /** The work to run when the connection loop fails. */
    public abstract Completion onSessionError(Throwable throwable);

    public boolean isConnected() {
        return connected;
    }

    /**
     * Sends the message on the current channel. Without a channel it returns false and the message
     * is not sent.
     */
    public boolean send(Message message) {
        Channel current = channel == null ? null : channel.get();
        if (current == null) {
            return false;
        }
        current.send(message);
        return true;
    }

    /** Sends the item's message now; a DiscardSendItem that can't go now is dropped. */
    public void enqueue(SendItem item) {
        if (!send((Message) item.payload) && !(item instanceof DiscardSendItem)) {
            logger.warn("No channel to send " + item.payload);
        }
    }

    /** Sends each fix of the batch, oldest first, as a LocationUpdate that is dropped while offline. */
    public void sendLocationBatch(LocationBatch batch) {
        for (LatLng2 fix : batch.locations) {
            enqueue(new DiscardSendItem(new LocationUpdate(new GeoLocation(fix.latitude, fix.longitude, fix.time))));
        }
    }

    /**
     * Sends the request and ends with the next message of the same id the server sends, the
     * answer to it. Nothing is sent until the task is subscribed.
     */
    public Task scheduleRequest(Message request) {
        Maybe<Object> answer = received.filter(message -> message.getId() == request.getId()).firstElement()
                .map(message -> (Object) message)
                .doOnSubscribe(subscription -> {
                    if (!send(request)) {
                        throw new IllegalStateException("No channel to send " + request);
                    }
                });
        return Task.from(answer);
    }

    /**
     * The session as the screens' server connection: sends the request and gives the server's
     * answer. Only a wire Message can go on the channel; any other request is answered with the
     * error that says so.
     */
    @Override
    public bj.t_2 send(Object request) {
        if (!(request instanceof Message)) {
            return bj.t_2.d(new IllegalArgumentException("Not a wire message, not sent: " + request));
        }
        io.reactivex.rxjava3.core.Single<Object> answer = scheduleRequest((Message) request).toSingle();
        return new bj.t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                answer.subscribe(observer);
            }
        };
    }

    /** Sends the request and gives the server's answer to it. */
    public io.reactivex.rxjava3.core.Single<Object> query(Message request) {
        return scheduleRequest(request).toSingle();
    }

    /** Sends the request and completes when the server has answered it. */
    public bj.a_2 fetch(Message request) {
        return Completion.from(scheduleRequest(request).ignoreElement());
    }

    public void setClosedByServer(boolean closed) {
        this.closedByServer = closed;
    }

    /** Resets the session for the reason given (logged): what it knows of the server is dropped. */
    public void reset(int reason) {
        logger.info("Reset session, reason {}", reason);
        clearSession();
    }
}
