package core;

/**
 * Told of the changes of a list by ranges: items inserted, removed or replaced from a position.
 * sourceStart is where the new items start in the source list.
 */
public interface RangeUpdateCallback {
    void insertRange(int position, int count, int sourceStart);

    void removeRange(int position, int count);

    void replaceRange(int position, int count, int sourceStart);
}
