package util;

public final class MathUtil {
    private MathUtil() {
    }

    public static StringBuilder newBuilder(long value, String prefix, String nextLabel) {
        return strings.MathUtil.startBuilder(value, prefix, nextLabel);
    }
}
