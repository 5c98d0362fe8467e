// Stand-in for the Kotlin standard library's empty list (internal short name); a is the one instance.
package kotlin.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class H_2 extends AbstractList<Object> implements RandomAccess {
    public static final H_2 a = new H_2();

    private H_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
