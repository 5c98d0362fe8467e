/*
 * Owns the upstream side of the replay: connect finds or replaces the shared connection and
 * subscribes the source to it at most once, reset discards a finished one, and observers are
 * routed to the connector.
 */
package reactive;

import app.dispatch6.BufferSupplier;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A replaying stream: connect subscribes the current connection (the one the connector's
 * observers joined) to the source once; observers go through the connector.
 */
public final class ReplayOperator extends ConnectableObservable<Object> {
    public final ReplayConnector connector;
    public final ObservableSource source;
    public final AtomicReference reference;
    public final BufferSupplier bufferSupplier;

    public ReplayOperator(ReplayConnector connector, ObservableSource source, AtomicReference reference,
            BufferSupplier bufferSupplier) {
        this.connector = connector;
        this.source = source;
        this.reference = reference;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        ReplayConnector.Connection current;
        while (true) {
            current = connector.current();
            if (!current.finished()) {
                break;
            }
            // A finished connection is cleared so connector.current() makes a new one with an
            // empty buffer; this needs this.reference to be the connector's own reference. The CAS
            // keeps a replacement another thread already made.
            reference.compareAndSet(current, null);
        }
        // Only the caller that flips connecting subscribes the source; later connects just hand
        // over the same connection.
        boolean first = current.connecting.compareAndSet(false, true);
        try {
            connection.accept(current);
        } catch (Throwable e) {
            if (first) {
                // Cleared on failure so a later connect can subscribe the source.
                current.connecting.set(false);
            }
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
        if (first) {
            // Subscribing after the callback lets the caller hold the disposable before values
            // flow.
            source.subscribe(current);
        }
    }

    @Override
    public void reset() {
        ReplayConnector.Connection current = (ReplayConnector.Connection) reference.get();
        if (current != null && current.finished()) {
            reference.compareAndSet(current, null);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        connector.subscribe(observer);
    }
}
