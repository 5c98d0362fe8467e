/*
 * Label whose ordering uses only its joined name, built from prefix, separator and name. Equality
 * and hashing use all seven fields, so two labels can compare as 0 while equals returns false.
 */
package commonutil;

import payments.AddressType;

import com.google.android.gms.internal.measurement.J0_2;

import java.util.Objects;

public final class SortableLabel implements Comparable {
    public AddressType type;
    public String prefix;
    public String name;
    public Float weight;
    public boolean hidden;
    public String suffix;
    public String separator;

    /**
     * With a null prefix the name is returned (possibly null); with a null name the prefix is
     * returned. Only when both are present are prefix, separator and name passed to J0_2.n.
     */
    public final String joinedName() {
        String p = this.prefix;
        if (p == null) return this.name;
        String n = this.name;
        if (n == null) return p;
        return J0_2.n(p, this.separator, n);
    }

    @Override
    public final int compareTo(Object o) {
        SortableLabel other = (SortableLabel) o;
        // When prefix and name are both null, joinedName returns null and this comparison throws
        // NullPointerException. Type, weight, hidden and suffix have no effect on the order.
        String self = this.joinedName();
        String oth = other.joinedName();
        return self.compareTo(oth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SortableLabel.class != obj.getClass()) return false;
        SortableLabel sl = (SortableLabel) obj;
        return this.hidden == sl.hidden &&
                this.type == sl.type &&
                Objects.equals(this.prefix, sl.prefix) &&
                Objects.equals(this.name, sl.name) &&
                Objects.equals(this.weight, sl.weight) &&
                Objects.equals(this.suffix, sl.suffix) &&
                Objects.equals(this.separator, sl.separator);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.prefix, this.name, this.weight, this.hidden, this.suffix, this.separator);
    }
}
