// Stand-in for Firebase Performance's counter (short name): a named count.
package perfmetrics;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterValue {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public CounterValue(String name) {
        this.name = name;
    }
}
