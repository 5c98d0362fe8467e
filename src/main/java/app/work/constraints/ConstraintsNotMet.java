/*
 * Constraint state meaning the constraints are not met, holding an integer reason code that alone
 * decides equality.
 */
package app.work.constraints;

public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;

        ConstraintsNotMet that = (ConstraintsNotMet) other;
        if (reason != that.reason) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so ConstraintsNotMet(7) hashes to 7.
        return Integer.hashCode(reason);
    }

    @Override
    public String toString() {
        // e.g. a reason of 7 prints as ConstraintsNotMet(reason=7).
        StringBuilder __sb = new StringBuilder("ConstraintsNotMet(").append("reason=").append(reason);
        __sb.append(')');
        return __sb.toString();
    }
}
