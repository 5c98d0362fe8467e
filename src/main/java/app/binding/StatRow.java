package app.binding;

import java.util.Objects;

/**
 * A requirement row of a level: its name, the required value (or progress against it) and whether
 * the driver has reached it.
 */
public final class StatRow extends base.ListEntry {
    public final String name;
    public final String value;
    public final boolean reached;

    public StatRow(String name, String value, boolean reached) {
        this.name = name;
        this.value = value;
        this.reached = reached;
    }

    @Override
    public boolean sameItemAs(base.ListEntry other) {
        return other instanceof StatRow && Objects.equals(name, ((StatRow) other).name);
    }

    @Override
    public boolean sameContentAs(base.ListEntry other) {
        return sameItemAs(other) && Objects.equals(value, ((StatRow) other).value) && reached == ((StatRow) other).reached;
    }
}
