// Stand-in for androidx.lifecycle.LifecycleRegistry: a lifecycle moved by the events it is handed (shrunk d), with the observers added to it (shrunk a).
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    private State state = State.INITIALIZED;
    public final java.util.List<Object> observers = new java.util.ArrayList<>();

    /** Adds an observer of this lifecycle. */
    public void a(Object observer) {
        observers.add(observer);
    }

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
