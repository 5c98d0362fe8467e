// Stand-in for Glide's Preconditions under a short package: an argument may not be null.
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
