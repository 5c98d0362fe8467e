package app.dispatch8;

/**
 * A node of a navigation flow; success is set once the node's flow has completed successfully.
 */
public class BaseNode {
    public boolean success;
    /** How the node's screen comes in: the system's own animation unless set. */
    public navigation.Transition transition = navigation.Transition.DEFAULT_SYSTEM;
    /** How the node's screen goes out. */
    public navigation.Transition exitTransition;
    /** What the node's screen answered with when it closed; null when it gave no answer. */
    public Object result;
    /** Told the node's result when its screen closes; null when nobody listens. */
    public java.util.function.Consumer<Object> resultListener;
    /** The services the node's component provides (its activity's, fragment's, screen's and dialog's). */
    public final Component component = new Component();
    /** The host showing the node; null until a host shows it. */
    public NodeHost host;
    /** Set once the node is asked to finish; its host drops it when it shows the nodes again. */
    public boolean closing;

    /** Completes when the node closes: its host finishes its screen and its opener is told. */
    public final io.reactivex.rxjava3.subjects.CompletableSubject closed = io.reactivex.rxjava3.subjects.CompletableSubject.create();

    /** Closes the node; success tells the flow whether the node's job was done. */
    public void close(boolean success) {
        this.success = success;
        closed.onComplete();
    }

    /** Closes the node: marks it closing and asks its host to show the nodes again. */
    public void finish() {
        closing = true;
        updates.onNext(this);
        closed.onComplete();
    }

    /** A trace line of a node's flow: the tag, then the pattern with its "{}" filled in order. */
    public static String format(String tag, String pattern, Object... args) {
        return tag + ": " + logging.Logger2.format(pattern, args);
    }

    /** The node, each time it asks its host to show its current state again. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<BaseNode> updates = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** Called when the node's flow is reset; a node whose reset reaches further overrides it. */
    public void onReset() {
    }

    /**
     * The node's screen leaves (the driver went back, its result is set, its step is done): the node
     * closes as it stands, its host finishes the screen and its opener reads the result off it.
     */
    public void refresh() {
        close(success);
    }

    /** What the node's screen shows, by the command that set it; the host shows the node again on each change. */
    public final java.util.Map<Enum, Object> shownState = new java.util.HashMap<>();

    /** Sets what the screen shows for the command. */
    public void setState(Enum command, Object value) {
        shownState.put(command, value);
        updates.onNext(this);
    }

    /** Gives the screen a command that carries no value. */
    public void dispatch(Enum command) {
        setState(command, null);
    }

    /** The node as logs name it: its class. */
    public String describe() {
        return getClass().getName();
    }

    /** A node's component: the providers of the services it runs with. */
    public static final class Component {
        public final Providers providers = new Providers();
    }

    /** One provider for each level a node's service lives at. */
    public static final class Providers {
        public final providers.ServiceProvider activityProvider = new providers.ServiceProvider();
        public final fragments.FragmentServiceProvider fragmentProvider = new fragments.FragmentServiceProvider();
        public final providers.ServiceProvider screenProvider = new providers.ServiceProvider();
        public final dialogs.DialogServiceProvider dialogProvider = new dialogs.DialogServiceProvider();
    }
}
