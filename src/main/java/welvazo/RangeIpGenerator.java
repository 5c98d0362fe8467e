/*
 * Lists every dotted four-part address inside four inclusive octet ranges, reading an index as a
 * mixed-radix number in which the fourth octet changes fastest. The constructor turns each start
 * and end pair into a start and a count and multiplies the counts into total. ipAt decodes an
 * index into four offsets from the starts, and toString writes the ranges back out as start-end
 * text.
 */
package welvazo;

import text.StringConcat;

import java.util.Objects;

public final class RangeIpGenerator implements IpGenerator {
    public final int octet1Start, octet2Start, octet3Start, octet4Start;
    public final long octet1Count, octet2Count, octet3Count, octet4Count;
    public final long total;

    public RangeIpGenerator(int o1s, int o1e, int o2s, int o2e, int o3s, int o3e, int o4s, int o4e) {
        this.octet1Start = o1s;
        // Ends are inclusive, so 10 to 12 gives a count of 3.
        this.octet1Count = (long) (o1e - o1s + 1);
        this.octet2Start = o2s;
        this.octet2Count = (long) (o2e - o2s + 1);
        this.octet3Start = o3s;
        this.octet3Count = (long) (o3e - o3s + 1);
        this.octet4Start = o4s;
        this.octet4Count = (long) (o4e - o4s + 1);
        // Product in long; counts of 1, 1, 4 and 256 give a total of 1024.
        this.total = this.octet1Count * this.octet2Count * this.octet3Count * this.octet4Count;
    }

    @Override
    public final long count() {
        return this.total;
    }

    @Override
    public final String ipAt(long index) {
        // With starts 10, 0, 0, 0 and counts 1, 1, 4, 256, index 300 gives o4 = 44 and idx = 1;
        // then o3 = 1 and idx = 0; then o2 = 0 and o1 = 0, which yields 10.0.1.44.
        long o4 = index % this.octet4Count;
        long idx = index / this.octet4Count;

        long o3 = idx % this.octet3Count;
        idx /= this.octet3Count;

        long o2 = idx % this.octet2Count;
        idx /= this.octet2Count;

        // The first octet is also reduced modulo its count, so an index at or beyond total wraps
        // around: 1024 in the example gives 10.0.0.0.
        long o1 = idx % this.octet1Count;

        // Each offset is added to the octet's start in long arithmetic.
        long i1 = (long) this.octet1Start + o1;
        long i2 = (long) this.octet2Start + o2;
        long i3 = (long) this.octet3Start + o3;
        long i4 = (long) this.octet4Start + o4;

        return i1 + "." + i2 + "." + i3 + "." + i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || RangeIpGenerator.class != obj.getClass()) return false;
        RangeIpGenerator that = (RangeIpGenerator) obj;
        return this.octet1Start == that.octet1Start &&
                this.octet1Count == that.octet1Count &&
                this.octet2Start == that.octet2Start &&
                this.octet2Count == that.octet2Count &&
                this.octet3Start == that.octet3Start &&
                this.octet3Count == that.octet3Count &&
                this.octet4Start == that.octet4Start &&
                this.octet4Count == that.octet4Count &&
                this.total == that.total;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.octet1Start, this.octet1Count, this.octet2Start, this.octet2Count,
                this.octet3Start, this.octet3Count, this.octet4Start, this.octet4Count, this.total);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        long s1 = (long) this.octet1Start;
        long c1 = s1;
        // Recovers the inclusive end from the start and count, reversing the constructor: start 0
        // with count 256 gives 255.
        long e1 = this.octet1Count + s1 - 1L;

        long s2 = (long) this.octet2Start;
        long c2 = s2;
        long e2 = this.octet2Count + s2 - 1L;

        long s3 = (long) this.octet3Start;
        long c3 = s3;
        long e3 = this.octet3Count + s3 - 1L;

        long s4 = (long) this.octet4Start;
        long c4 = s4;
        long e4 = this.octet4Count + s4 - 1L;

        // These are the same values as the starts; the loop below pairs each with its end through
        // the switch.
        long[] starts = new long[]{c1, c2, c3, c4};

        for (int i = 0; i < 4; i++) {
            long start = starts[i];
            long end = 0L;
            switch (i) {
                case 0:
                    end = e1;
                    break;
                case 1:
                    end = e2;
                    break;
                case 2:
                    end = e3;
                    break;
                case 3:
                    end = e4;
                    break;
                default:
                    break;
            }
            // An octet with a single value prints as one number and a range prints as start-end,
            // so the example renders as 10.0.0-3.0-255.
            if (start == end) {
                sb.append(start);
            } else {
                sb.append(start).append("-").append(end);
            }
            // Dots go between the four parts and not after the last one.
            if (i < 3) sb.append(".");
        }

        return StringConcat.concat3("WitchIpGeneratorImpl{", String.valueOf(sb), "}");
    }
}
