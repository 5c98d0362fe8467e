/*
 * Value object for a quota over a time window: a duration in milliseconds, a quota count and an
 * integer type. Equality covers all three fields, and the string form shows the type's name.
 */
package throttle.scheme;

import schemes.BaseScheme;

import strings.MathUtil;

import java.util.Objects;

public final class QuotaWindowScheme extends BaseScheme {
    public final long durationMillis;

    public final long quota;

    public final int type;

    public QuotaWindowScheme(
            int type,
            long durationMillis, long quota) {
        this.durationMillis = durationMillis;
        this.quota = quota;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // The exact-class check means that a null or any other class is never equal.
        if (obj != null && QuotaWindowScheme.class == obj.getClass()) {
            QuotaWindowScheme other = (QuotaWindowScheme) obj;
            return durationMillis == other.durationMillis && quota == other.quota
                    && type == other.type;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The type enters the hash through DetailLevels.ordinalOf, while equals compares the raw
        // int.
        return Objects.hash(durationMillis, quota, enums.DetailLevels.ordinalOf(type));
    }

    @Override
    public final String toString() {
        String typeName;
        // Type 1 prints QUOTA_RELEASED_AFTER_ACTION_FINISHED and 2 prints
        // QUOTA_RELEASED_AFTER_ACTION_STARTED. Any other value, 0 included, prints the text null.
        switch (type) {
            case 1: {
                typeName = "QUOTA_RELEASED_AFTER_ACTION_FINISHED";
                break;
            }
            case 2: {
                typeName = "QUOTA_RELEASED_AFTER_ACTION_STARTED";
                break;
            }
            default: {
                typeName = "null";
            }
        }
        return MathUtil.startBuilder(durationMillis, "QuotaWindowScheme{durationMillis=", ", quota=")
                .append(quota).append(", type=").append(typeName).append("}").toString();
    }
}
