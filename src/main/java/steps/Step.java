package steps;

/**
 * One named step of the app's startup. A step belongs to a StepChain, which starts, resumes and
 * pauses it; the step calls complete() once its work is done and the chain moves on.
 */
public abstract class Step {
    public StepChain chain;
    /** Set when the chain first runs the step; cleared by reset(). */
    public boolean started;
    public boolean completed;

    public abstract String getStepName();

    /** Runs when the chain reaches the step for the first time since it was last reset. */
    public void onStart() {
    }

    /** Runs when the chain comes back to a step that had started before. */
    public void onResume() {
    }

    /** Runs when the chain leaves the step without it being completed. */
    public void onPause() {
    }

    /** Runs once the step is completed or skipped. */
    public void onFinish() {
    }

    /** A step that can be skipped is passed over by the chain and counts as completed. */
    public boolean canSkip() {
        return false;
    }

    /** Starts the step's work each time the chain makes it the current step. */
    public void subscribe() {
    }

    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        onFinish();
        if (chain != null) {
            if (chain.current == this) {
                chain.current = null;
            }
            if (!chain.resetting) {
                chain.start();
            }
        }
    }

    /**
     * Makes the step not started and not completed again. Unless the chain is in a reset batch,
     * the chain runs again at once.
     */
    public void reset() {
        completed = false;
        started = false;
        if (chain != null) {
            if (chain.current == this) {
                chain.current = null;
                onPause();
            }
            if (!chain.resetting) {
                chain.start();
            }
        }
    }

    /** Moves the chain on past this step without completing it. */
    public final Navigator getNavigator() {
        return new Navigator(this, true);
    }

    /** Takes the chain back to the step before this one. */
    public final Navigator getBackNavigator() {
        return new Navigator(this, false);
    }

    @Override
    public String toString() {
        return getStepName();
    }
}
