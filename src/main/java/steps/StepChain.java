package steps;

import java.util.ArrayList;

/**
 * Steps run in list order. The current step is the first one that is neither completed nor
 * skippable; steps that can be skipped on the way are completed.
 */
public final class StepChain {
    public final ArrayList steps = new ArrayList();
    /** While true, completing or resetting a step does not run the chain; see finishReset. */
    public boolean resetting;
    public Step current;
    private boolean running;
    private int pendingFrom = -1;

    public void start() {
        runFrom(0);
    }

    /** Ends a reset batch and, when restart is true, runs the chain again. */
    public void finishReset(boolean restart) {
        resetting = false;
        if (restart) {
            start();
        }
    }

    /**
     * Makes the first step from index on that is not completed and cannot be skipped the current
     * one. A call made while the chain is running (a step completing inside subscribe) runs once
     * the present run is over.
     */
    public void runFrom(int index) {
        if (running) {
            pendingFrom = pendingFrom < 0 ? index : Math.min(pendingFrom, index);
            return;
        }
        running = true;
        try {
            int from = index;
            while (from >= 0) {
                pendingFrom = -1;
                runOnce(from);
                from = pendingFrom;
            }
        } finally {
            running = false;
        }
    }

    private void runOnce(int index) {
        for (int i = Math.max(index, 0); i < steps.size(); i++) {
            Step step = (Step) steps.get(i);
            if (step.completed) {
                continue;
            }
            if (step.canSkip()) {
                step.completed = true;
                if (current == step) {
                    current = null;
                }
                step.onFinish();
                continue;
            }
            // A step already current keeps the work it started (Step.subscribe: each time the chain makes it current).
            if (current != step) {
                if (current != null && !current.completed) {
                    current.onPause();
                }
                current = step;
                if (!step.started) {
                    step.started = true;
                    step.onStart();
                } else {
                    step.onResume();
                }
                step.subscribe();
            }
            return;
        }
        if (current != null && !current.completed) {
            current.onPause();
        }
        current = null;
    }
}
