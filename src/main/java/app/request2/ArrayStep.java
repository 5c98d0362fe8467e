/*
 * A request step that takes one of three shapes, chosen by constructor: a queue over a given list
 * of steps, a queue built from a config, or raw bytes. The config constructor may add a direct
 * step, a nested step built from the config's pointers, and a byte step, then queues whatever was
 * added. run turns the step into a deferred. The config shape hands its queue to a step supplier;
 * the other two shapes wrap a step task, numbered per shape, in a callable source.
 */
package app.request2;

import commonutil.TextUtils2;

import hooks.ObservableValue;

import java.util.ArrayList;

import net.tls.schemes.EchConfigScheme;

import app.model3.Attachment;

import scheduling.SchedulerHelper;

import sources.CallableSource;
import sources.DeferredSource;

import streams.Deferred;

import tasks.StepCallable;

public final class ArrayStep extends RequestStep {
    /**
     * A step queue for kinds 0 and 1 and a byte array for kind 2; StepSupplier reads it as a
     * queue.
     */
    public final Object payload;

    public ArrayStep(ArrayList steps, SchedulerHelper schedulerHelper) {
        this.kind = 0;
        this.payload = schedulerHelper.createQueue(steps);
    }

    public ArrayStep(EchConfigScheme data, SchedulerHelper schedulerHelper) {
        this.kind = 1;
        // The order of additions is the order in the queue: the direct step first, then pointers,
        // then bytes.
        ArrayList queue = new ArrayList<>();
        // A null config leaves the queue empty, which StepSupplier turns into an empty source.
        if (data != null) {
            if (data.byDns) {
                queue.add(new DirectStep());
            }

            if (TextUtils2.isNotEmpty(data.pointers)) {
                queue.add(new ArrayStep(data.pointers, schedulerHelper));
            }

            // A null or zero-length value adds no byte step.
            if (data.value != null && data.value.length > 0) {
                queue.add(new ArrayStep(data.value));
            }
        }

        this.payload = schedulerHelper.createQueue(queue);
    }

    // 0: payload is a queue of steps, 1: queue built from a config, 2: payload is raw bytes
    public final int kind;

    public ArrayStep(byte[] value) {
        this.kind = 2;
        this.payload = value;
    }

    @Override
    public final Deferred run(Object payload) {
        switch (kind) {
            case 0: {
                Attachment request = (Attachment) payload;
                // Queue kind: a step callable built from this step with code 17, wrapped in a
                // callable source.
                StepCallable task = new StepCallable(this, 17);
                return ObservableValue.assemble(new CallableSource(task));
            }
            case 1: {
                Attachment request = (Attachment) payload;
                // Config kind defers to a mode-0 step supplier, which checks the queue and appends
                // a fallback.
                StepSupplier supplier = new StepSupplier(this, request, 0);
                return ObservableValue.assemble(new DeferredSource(supplier, 1));
            }
            default: {
                Attachment request = (Attachment) payload;
                // Byte kind follows the same callable-source path as the queue kind, using code
                // 18.
                StepCallable task = new StepCallable(this, 18);
                return ObservableValue.assemble(new CallableSource(task));
            }
        }
    }
}
