// Stand-in for androidx.collection's MutableScatterSet (shrunk name): elements b in slots grouped eight to a metadata word of a; a slot byte below 128 holds an element, the last word is a sentinel; a adds, c removes.
package Z;

/**
 * Open-addressed hash set where each slot's metadata byte marks it as empty, deleted or filled
 * with seven hash bits; add and remove find elements through find.
 */
public final class e_2 {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;

    public long[] a;
    public Object[] b;
    private int size;

    public e_2() {
        allocate(7);
    }

    private void allocate(int capacity) {
        b = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(a, 0x8080808080808080L);
    }

    private long slot(int index) {
        return (a[index >> 3] >> ((index & 7) << 3)) & 0xffL;
    }

    private void mark(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private int find(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int start = (hash & 0x7fffffff) % b.length;
        for (int n = 0; n < b.length; n++) {
            int index = (start + n) % b.length;
            long s = slot(index);
            if (s == EMPTY) {
                return -1;
            }
            if (s < 128 && java.util.Objects.equals(b[index], element)) {
                return index;
            }
        }
        return -1;
    }

    public int size() {
        return size;
    }

    public boolean a(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > b.length * 7) {
            Object[] old = b;
            long[] oldMeta = a;
            allocate(b.length * 2 + 1);
            size = 0;
            for (int i = 0; i < old.length; i++) {
                if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128) {
                    a(old[i]);
                }
            }
        }
        int hash = element == null ? 0 : element.hashCode();
        // Probes linearly one slot at a time, unlike androidx.collection, which probes in groups
        // of eight slots.
        int index = (hash & 0x7fffffff) % b.length;
        while (slot(index) < 128) {
            index = (index + 1) % b.length;
        }
        b[index] = element;
        mark(index, hash & 0x7fL);
        size++;
        return true;
    }

    public boolean c(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        b[index] = null;
        mark(index, DELETED);
        size--;
        return true;
    }
}
