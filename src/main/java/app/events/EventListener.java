package app.events;

import steps.StepChain;

/**
 * Told when a permission request has ended, whatever its outcome: the controller's steps run
 * again, so the step that asked sees the new state.
 */
public final class EventListener implements Runnable {
    public final StepChain chain;

    public EventListener(StepChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.start();
    }
}
