// Stand-in for Compose's precondition helpers (shrunk name): a failed state check throws IllegalStateException with its message.
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
