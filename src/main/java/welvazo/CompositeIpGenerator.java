/*
 * Joins several IpGenerators into one index space. The constructor records running totals, count
 * returns their sum, and ipAt finds the generator whose part of the range holds a global index and
 * converts that index to the generator's local one.
 */
package welvazo;

import text.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CompositeIpGenerator implements IpGenerator {
    public final ArrayList generators;
    public final long total;
    /**
     * Entry i is the last global index covered by generator i; for counts 3, 5 and 2 the array is
     * [2, 7, 9] and total is 10.
     */
    public final long[] cumulativeCounts;

    public CompositeIpGenerator(ArrayList generators) {
        this.generators = generators;
        this.cumulativeCounts = new long[generators.size()];

        long sum = 0L;
        int idx = 0;
        Iterator iterator = generators.iterator();
        while (iterator.hasNext()) {
            IpGenerator generator = (IpGenerator) iterator.next();
            sum += generator.count();
            this.cumulativeCounts[idx++] = sum - 1L;
        }
        this.total = sum;
    }

    @Override
    public final long count() {
        return this.total;
    }

    @Override
    public final String ipAt(long index) {
        // Indexes equal to or above total are rejected; with total 10, index 10 throws.
        if (index >= this.total) {
            throw new IllegalArgumentException("Variant index is >= than all variants available.");
        }

        int i = 0;
        // Linear scan for the first bound that is at or above the index.
        while (i < this.cumulativeCounts.length) {
            long bound = this.cumulativeCounts[i];
            if (index <= bound) {
                IpGenerator g = (IpGenerator) this.generators.get(i);
                // Local index is count minus the distance to the bound, minus one. For index 5 in
                // the example, bound 7 and count 5 give 5 - 2 - 1 = 2, which is 5 minus the 3
                // indexes taken by the first generator.
                long local = g.count() - (bound - index) - 1L;
                return g.ipAt(local);
            }
            i++;
        }

        // Reached only when no bound is at or above the index.
        throw new IllegalStateException("Unknown error in CompositeWitchIpGenerator.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || CompositeIpGenerator.class != obj.getClass()) return false;
        // Compares only the generator list; total and the bounds are derived from it.
        return Objects.equals(this.generators, ((CompositeIpGenerator) obj).generators);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.generators);
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("CompositeWitchIpGenerator{generators=", String.valueOf(this.generators), "}");
    }
}
