/*
 * Adds a DNS scheme list and a subnet list to BaseScheme. Equality, hashing and the text form
 * depend only on these two lists.
 */
package meltaza;

import schemes.BaseScheme;

import text.StringConcat;

import java.util.List;
import java.util.Objects;

public final class MeltaZaScheme extends BaseScheme {
    public List dnsSchemes;
    public List subnets;

    @Override
    public final boolean equals(Object obj) {
        // Fields inherited from BaseScheme are not compared, so schemes that differ only in those
        // fields are equal.
        if (obj == null || MeltaZaScheme.class != obj.getClass()) return false;
        MeltaZaScheme other = (MeltaZaScheme) obj;
        return Objects.equals(this.dnsSchemes, other.dnsSchemes) &&
                Objects.equals(this.subnets, other.subnets);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.dnsSchemes, this.subnets);
    }

    @Override
    public final String toString() {
        return StringConcat.concat4("MeltaZaScheme{dnsSchemes=", String.valueOf(this.dnsSchemes),
                ", subnets=", String.valueOf(this.subnets), "}");
    }
}
