// Stand-in for androidx.lifecycle.LifecycleRegistry: a lifecycle moved by the events it is handed (shrunk d).
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    private State state = State.INITIALIZED;

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Handles a lifecycle event: moves to the event's target state.
     */
    public void d(Event event) {
        state = event.getTargetState();
    }
}
