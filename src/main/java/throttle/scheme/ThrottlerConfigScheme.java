/*
 * Mutable config holding an optional initial delay, a TimeGapScheme and a list of quota windows.
 * Equality, hashing and the string form cover all three fields and accept nulls.
 */
package throttle.scheme;

import schemes.BaseScheme;

import com.google.android.gms.internal.measurement.J0_2;

import java.util.List;
import java.util.Objects;

public final class ThrottlerConfigScheme extends BaseScheme {
    public Long initialDelayMillis;

    public TimeGapScheme timeGapScheme;

    /**
     * A raw list. Its equality relies on the elements' own equals, such as QuotaWindowScheme's.
     */
    public List quotaWindowSchemes;

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && ThrottlerConfigScheme.class == obj.getClass()) {
            ThrottlerConfigScheme other = (ThrottlerConfigScheme) obj;
            // Objects.equals treats two nulls as equal, so two new configs with no fields set are
            // equal.
            return Objects.equals(initialDelayMillis, other.initialDelayMillis)
                    && Objects.equals(timeGapScheme, other.timeGapScheme)
                    && Objects.equals(quotaWindowSchemes, other.quotaWindowSchemes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(initialDelayMillis, timeGapScheme, quotaWindowSchemes);
    }

    @Override
    public final String toString() {
        Long l = this.initialDelayMillis;
        // String.valueOf prints a null field as the text null instead of throwing.
        String valueOf = String.valueOf(this.timeGapScheme);
        String valueOf2 = String.valueOf(this.quotaWindowSchemes);
        return J0_2.p(new StringBuilder("ThrottlerConfigScheme{initialDelayMillis=").append(l)
                .append(", timeGapScheme=").append(valueOf).append(", quotaWindowSchemes="), valueOf2, "}");
    }
}
