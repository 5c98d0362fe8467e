// Stand-in for Compose's MutableVector (collection internals under a short name): items in content[0..size), removable by index.
package vector;

public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    /** Removes the item at the index, shifting the later ones down, and gives it back. */
    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
