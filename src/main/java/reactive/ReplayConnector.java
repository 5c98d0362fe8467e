/*
 * Shares one Connection among all observers through the AtomicReference; subscribing here only
 * joins it and never subscribes upstream, which ReplayOperator.connect does. The Connection is
 * both the upstream Observer and its Disposable: it keeps the last capacity values, hands each new
 * one to its observers under its lock, and on error or completion tells them all and stays
 * finished until replaced.
 */
package reactive;

import app.dispatch6.BufferSupplier;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribing side of a replaying stream: each observer joins the current connection (made
 * when there is none yet), first gets the values its buffer kept, then every later one.
 */
public final class ReplayConnector implements ObservableSource<Object> {
    public final AtomicReference reference;
    public final BufferSupplier bufferSupplier;

    public ReplayConnector(AtomicReference reference, BufferSupplier bufferSupplier) {
        this.reference = reference;
        this.bufferSupplier = bufferSupplier;
    }

    /** The connection in the shared reference, a new one in its place when there is none. */
    Connection current() {
        while (true) {
            Connection connection = (Connection) reference.get();
            if (connection != null) {
                return connection;
            }
            Connection fresh = new Connection(bufferSupplier);
            // If another thread installed a connection first, the CAS fails and the loop returns
            // that one, so racing subscribers never end up on two connections; the losing fresh
            // one is dropped without ever being subscribed.
            if (reference.compareAndSet(null, fresh)) {
                return fresh;
            }
        }
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        current().add(observer);
    }

    /** One connection to the source: the values it kept and the observers it hands new ones. */
    static final class Connection implements Observer<Object>, Disposable {
        final ArrayDeque<Object> buffer;
        final int capacity;
        final List<Observer<? super Object>> observers = new ArrayList<>();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicBoolean connecting = new AtomicBoolean();
        Throwable error;
        boolean done;

        Connection(BufferSupplier bufferSupplier) {
            // The supplier has to give an ArrayDeque, or this cast throws ClassCastException.
            this.buffer = (ArrayDeque<Object>) bufferSupplier.get();
            this.capacity = bufferSupplier.capacity();
        }

        /**
         * Replay and registration happen under the same lock as onNext, so a joining observer
         * neither misses nor repeats a value; one joining after the end gets the kept values and
         * then the stored end.
         */
        synchronized void add(Observer<? super Object> observer) {
            observer.onSubscribe(Disposable.fromRunnable(() -> remove(observer)));
            for (Object value : buffer) {
                observer.onNext(value);
            }
            if (done) {
                terminate(observer);
            } else {
                observers.add(observer);
            }
        }

        synchronized void remove(Observer<? super Object> observer) {
            observers.remove(observer);
        }

        private void terminate(Observer<? super Object> observer) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }

        boolean finished() {
            return done || isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream handle is kept; a later one, or one arriving after dispose
            // put the disposed marker in place, is disposed at once.
            if (!upstream.compareAndSet(null, d)) {
                d.dispose();
            }
        }

        @Override
        public synchronized void onNext(Object value) {
            if (done) {
                return;
            }
            buffer.add(value);
            // With capacity 2 and values a, b, c the buffer ends as b, c, which is what a later
            // observer replays.
            while (buffer.size() > capacity) {
                buffer.poll();
            }
            // The copy lets an observer dispose itself from inside onNext without a
            // ConcurrentModificationException on the list.
            for (Observer<? super Object> observer : new ArrayList<>(observers)) {
                observer.onNext(value);
            }
        }

        @Override
        public synchronized void onError(Throwable e) {
            if (done) {
                return;
            }
            error = e;
            finish();
        }

        @Override
        public synchronized void onComplete() {
            if (done) {
                return;
            }
            finish();
        }

        private void finish() {
            done = true;
            // Clearing the list makes later disposals no-ops, and done sends later joiners
            // straight to the stored end.
            List<Observer<? super Object>> current = new ArrayList<>(observers);
            observers.clear();
            for (Observer<? super Object> observer : current) {
                terminate(observer);
            }
        }

        @Override
        public void dispose() {
            Disposable d = upstream.getAndSet(Disposable.disposed());
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.get() != null && upstream.get().isDisposed();
        }
    }
}
