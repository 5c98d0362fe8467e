/*
 * Value type holding the window, in milliseconds, after which one library is enabled. The
 * constructor normalises the pair, and equality compares both bounds.
 */
package app.throttle;

import model.ValueObject;

import text.StringUtil;

import util.MathUtil;

import java.util.Objects;

public final class ThrottleConfig extends ValueObject {

    public final long enableFromMillis;
    public final long enableToMillis;

    /**
     * Examples of the normalisation: (-5, 100) becomes (-5, -5), (0, 500) becomes (0, 0) and
     * (1000, 500) becomes (1000, 1000), while (1000, 5000) is kept. This lets scheduleLibrary
     * assume that to is never below from.
     */
    public ThrottleConfig(long enableAfterMillsFrom, long enableAfterMillsTo) {
        long from = enableAfterMillsFrom;
        long to = enableAfterMillsTo;
        // A negative start disables the library, zero enables it at once; the end never lies before the start.
        if (from < 0L) {
            to = from;
        } else if (from == 0L) {
            to = 0L;
        }
        if (to < from) to = from;
        this.enableFromMillis = from;
        this.enableToMillis = to;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || ThrottleConfig.class != object.getClass()) return false;
        ThrottleConfig that = (ThrottleConfig) object;
        return this.enableFromMillis == that.enableFromMillis &&
                this.enableToMillis == that.enableToMillis;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enableFromMillis, enableToMillis);
    }

    @Override
    public final String toString() {
        // The text keeps the constructor's parameter names under the LibraryThrottleConfig label.
        StringBuilder builder = MathUtil.newBuilder(
                this.enableFromMillis,
                "LibraryThrottleConfig{enableAfterMillsFrom=",
                ", enableAfterMillsTo="
        );
        return StringUtil.finish(this.enableToMillis, "}", builder);
    }
}
