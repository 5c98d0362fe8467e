// Stand-in for Compose's precondition helpers under a short package: throws when a state rule is broken.
package checks;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
