// Stand-in for Ua.b_2 (Glide's ArrayPool under a shrunk name): hands out arrays of at least a size and takes them back for reuse.
package Ua;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private final List<Object> free = new ArrayList<>();

    public synchronized Object d(int size, Class<?> arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                return free.remove(i);
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void h(Object array) {
        free.add(array);
    }
}
