// Stand-in for a Firebase windowed rate limit (shrunk name): at most a events within a window of c - b milliseconds; c gives how long until one more is allowed.
package ha;

import java.util.ArrayDeque;

public class a_2 implements b_2 {
    public final long count;
    public final long start;
    public final long end;
    private final ArrayDeque<Long> times = new ArrayDeque<>();

    public a_2(long count, long start, long end) {
        this.count = count;
        this.start = start;
        this.end = end;
    }

    private void expire(long time) {
        while (!times.isEmpty() && times.peekFirst() <= time - (end - start)) {
            times.pollFirst();
        }
    }

    @Override
    public synchronized void a(long time, long sequence) {
        expire(time);
        times.addLast(time);
    }

    @Override
    public void b(long time, long sequence) {
    }

    @Override
    public synchronized long c(long time) {
        if (count <= 0) {
            return -1L;
        }
        expire(time);
        return times.size() < count ? 0L : times.peekFirst() + (end - start) - time;
    }
}
