package steps;

/**
 * Moves a step's chain forward past the step, or back to the step before it.
 */
public final class Navigator {
    public final Step step;
    public final boolean forward;

    public Navigator(Step step, boolean forward) {
        this.step = step;
        this.forward = forward;
    }

    public void navigate() {
        StepChain chain = step.chain;
        if (chain == null) {
            return;
        }
        int index = chain.steps.indexOf(step);
        if (forward) {
            chain.runFrom(index + 1);
        } else {
            back();
        }
    }

    /** Takes the chain back to the step before this one (the first step has none). */
    public void back() {
        StepChain chain = step.chain;
        int index = chain == null ? -1 : chain.steps.indexOf(step);
        if (index > 0) {
            ((Step) chain.steps.get(index - 1)).reset();
        }
    }
}
