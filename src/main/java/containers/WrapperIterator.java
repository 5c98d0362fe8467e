/*
 * Steps through a container's wrapper list by index, with hasMore set at construction and
 * recomputed only after each next call.
 */
package containers;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the wrappers of a container in order; hasMore tells whether one is left.
 */
public final class WrapperIterator implements Iterator<MessageWrapper> {
    private final List<MessageWrapper> wrappers;
    private int next;
    public boolean hasMore;

    public WrapperIterator(List<MessageWrapper> wrappers) {
        this.wrappers = wrappers;
        this.hasMore = !wrappers.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public MessageWrapper next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        MessageWrapper wrapper = wrappers.get(next++);
        // E.g. two wrappers: after the first next, 1 < 2 keeps hasMore true; after the second, 2 <
        // 2 clears it.
        hasMore = next < wrappers.size();
        return wrapper;
    }
}
