// Stand-in for Compose's IntSize helpers (shrunk name): sizes packed into a long (width high, height low) compare as their packed values.
package unit;

public final class PackedSize {
    private PackedSize() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
