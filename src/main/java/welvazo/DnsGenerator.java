/*
 * Pairs a CompositeIpGenerator with a Counter built from the generator's last index. Equality,
 * hashing and the text form depend only on the generator.
 */
package welvazo;

import counters.Counter;

import text.StringConcat;

public final class DnsGenerator {
    public final CompositeIpGenerator generator;
    public final Counter counter;

    public DnsGenerator(CompositeIpGenerator gen) {
        this.generator = gen;
        // Count minus one is the highest valid index, so a count of 10 gives Counter(9). The int
        // cast truncates counts beyond int range.
        this.counter = new Counter((int) this.generator.count() - 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || DnsGenerator.class != obj.getClass()) return false;
        return this.generator.equals(((DnsGenerator) obj).generator);
    }

    @Override
    public final int hashCode() {
        return this.generator.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("WitchDns{witchIpGenerator=", String.valueOf(this.generator), "}");
    }
}
