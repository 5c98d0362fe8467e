/*
 * Value object for a gap between two millisecond bounds, with an integer type. It equals another
 * only when both bounds and the type match, and its string form shows the type's name.
 */
package throttle.scheme;

import schemes.BaseScheme;

import strings.MathUtil;

import java.util.Objects;

public final class TimeGapScheme extends BaseScheme {
    public final long fromMillis;

    public final long toMillis;

    public final int type;

    public TimeGapScheme(int type, long fromMillis, long toMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && TimeGapScheme.class == obj.getClass()) {
            TimeGapScheme other = (TimeGapScheme) obj;
            // Boxing fromMillis and calling Long.equals gives the same result as == on the two
            // longs.
            return Long.valueOf(fromMillis).equals(other.fromMillis)
                    && Long.valueOf(toMillis).equals(other.toMillis)
                    && type == other.type;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The type enters the hash through DetailLevels.ordinalOf, while equals compares the raw
        // int.
        return Objects.hash(fromMillis, toMillis, enums.DetailLevels.ordinalOf(type));
    }

    @Override
    public final String toString() {
        String typeName;
        // Type 1 prints GAP_FROM_START and 2 prints GAP_FROM_END. Any other value prints the text
        // null.
        switch (type) {
            case 1: {
                typeName = "GAP_FROM_START";
                break;
            }
            case 2: {
                typeName = "GAP_FROM_END";
                break;
            }
            default: {
                typeName = "null";
            }
        }
        return MathUtil.startBuilder(fromMillis, "TimeGapScheme{fromMillis=", ", toMillis=")
                .append(toMillis).append(", type=").append(typeName).append("}").toString();
    }
}
