package scheduling;

import java.util.ArrayList;

import queues.StepQueue;

/**
 * Builds the queues request steps run from.
 */
public final class SchedulerHelper {

    /** A queue of its own over a copy of the steps, in their order. */
    public StepQueue createQueue(ArrayList steps) {
        return new StepQueue(new ArrayList(steps));
    }
}
