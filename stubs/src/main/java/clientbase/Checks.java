// Stand-in for play-services' Preconditions: checkNotNull fails on null.
package clientbase;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
