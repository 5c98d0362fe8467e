package queues;

import java.util.ArrayList;

/**
 * Steps waiting their turn; next() takes the first one out.
 */
public final class StepQueue {
    public final ArrayList items;

    public StepQueue(ArrayList items) {
        this.items = items;
    }

    public Object next() {
        return items.remove(0);
    }
}
