/*
 * Holds a min and max digit count as the key of the formatWithDigits cache, with value equality
 * over both.
 */
package app.money;

public final class FormatKey {
    public final int maxDigits;
    public final int minDigits;

    public FormatKey(int minDigits, int maxDigits) {
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormatKey formatKey = (FormatKey) obj;
        return this.minDigits == formatKey.minDigits && this.maxDigits == formatKey.maxDigits;
    }

    @Override
    public final int hashCode() {
        // Key (0, 2) hashes to 63 and (2, 2) to 1985; equal keys always hash alike because only
        // the two compared fields are used.
        return ((this.minDigits * 31) + this.maxDigits) * 31 + 1;
    }
}
