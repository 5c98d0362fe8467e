// Stand-in for a support-library internal: range checks for array slices and state checks.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    /**
     * Checks a state: throws IllegalStateException with the message when the condition is false.
     */
    public static void p(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Checks that start..end is a valid slice of an array of the given length.
     */
    public static void n(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException("Slice [" + start + ", " + end + ") out of bounds for length " + length);
        }
    }
}
