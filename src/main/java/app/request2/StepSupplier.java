/*
 * Supplies the deferreds that drive an ArrayStep's queue of request steps. Mode 0 builds the whole
 * attempt. If the queue is empty, it returns the empty source. Otherwise it returns a deferred
 * that runs the next step, followed by a default callable, passed through dispatcher 12. Any other
 * mode takes the queue's next step and runs it on the request.
 */
package app.request2;

import callables.DefaultCallable;

import functions.Producer;

import graphics.ActionDispatcherA;

import hooks.ObservableValue;

import queues.StepQueue;

import app.model3.Attachment;

import sources.CallableSource;
import sources.DeferredSource;
import sources.EmptySource;

import streams.Deferred;

public final class StepSupplier implements Producer {
    // 0: run the owner's queue with a fallback, any other mode: run the queue's next step
    public final int mode;
    public final ArrayStep owner;
    public final Attachment request;

    public StepSupplier(ArrayStep owner, Attachment request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object get() {
        switch (mode) {
            default:
                // The owner's payload is cast to a StepQueue, so this path needs an owner of queue
                // kind.
                return ((RequestStep) ((StepQueue) owner.payload).next()).run(request);

            case 0: {
                ArrayStep this1 = owner;
                Deferred result;
                // An empty queue returns the shared empty source at once, and next is never
                // called.
                if (((StepQueue) this1.payload).items.size() == 0) {
                    result = ObservableValue.assemble(EmptySource.INSTANCE);
                } else {
                    // The next step is reached through a mode-1 supplier inside a deferred source,
                    // not run directly while this chain is built.
                    StepSupplier next = new StepSupplier(this1, request, 1);
                    Deferred schedule = ObservableValue.assemble(new DeferredSource(next, 1));
                    DefaultCallable fallback = new DefaultCallable(1);
                    // A default callable's source follows the step's result, and the combined
                    // deferred passes through dispatcher transform 12.
                    result = schedule.followedBy(
                            ObservableValue.assemble(
                                new CallableSource(fallback)))
                        .transform(new ActionDispatcherA(12));
                }
                return result;
            }
        }
    }

}
