package support;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * One step of a field-by-field hash: the running hash times the multiplier, plus the flag's hash.
     */
    public static int mixHash(int hash, int multiplier, boolean flag) {
        return hash * multiplier + Boolean.hashCode(flag);
    }
}
