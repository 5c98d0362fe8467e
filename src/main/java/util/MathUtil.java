/*
 * Hands builder creation to strings.MathUtil and maps a chat message's stored status name to its
 * number, failing on any other name.
 */
package util;

public final class MathUtil {
    private MathUtil() {
    }

    public static StringBuilder newBuilder(long value, String prefix, String nextLabel) {
        return strings.MathUtil.startBuilder(value, prefix, nextLabel);
    }

    /** A chat message's stored status name as its number: 1 SUCCESS, 2 FAILURE, 3 SENDING. */
    public static int parseStatus(String status) {
        // Matching is case-sensitive, and a null status throws NullPointerException from the
        // string switch.
        switch (status) {
            case "SUCCESS":
                return 1;
            case "FAILURE":
                return 2;
            case "SENDING":
                return 3;
            default:
                throw new IllegalArgumentException("No message status " + status);
        }
    }
}
