package tasks;

import app.request2.ArrayStep;

import queues.StepQueue;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads a step's payload: kind 17 the steps its queue holds, kind 18 its raw bytes.
 */
public final class StepCallable implements Callable {
    public final ArrayStep step;
    public final int kind;

    public StepCallable(ArrayStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 17:
                return new ArrayList(((StepQueue) step.payload).items);
            default:
                return (byte[]) step.payload;
        }
    }
}
