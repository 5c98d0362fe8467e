package queues;

import java.util.ArrayDeque;

/**
 * Items waiting their turn, oldest first, at most capacity of them: adding to a full queue drops
 * the oldest.
 */
public final class BoundedQueue extends ArrayDeque<Object> {
    public final int capacity;

    public BoundedQueue(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean add(Object item) {
        if (size() == capacity) {
            pollFirst();
        }
        return super.add(item);
    }
}
