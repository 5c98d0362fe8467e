// Stand-in for androidx.fragment.app.y_2 (a fragment host under a shrunk name): d is its fragment manager, whose Q pops the back stack.
package androidx.fragment.app;

public class y_2 {
    public final Manager d = new Manager();

    public static final class Manager {
        public final java.util.ArrayDeque<Object> backStack = new java.util.ArrayDeque<>();

        /** Pops the top entry of the back stack; false when it was empty. */
        public boolean Q() {
            return backStack.pollLast() != null;
        }
    }
}
