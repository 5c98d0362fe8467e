// Stand-in for Compose's packed Size: width bits in the upper 32 bits, height bits in the lower.
package geometry;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packedValue);
    }

    public static boolean isSameSize(long a, long b) {
        return a == b;
    }
}
