// Stand-in for I.a_2 (Compose's precondition helpers under a shrunk name): a throws IllegalArgumentException with the message.
package I;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
