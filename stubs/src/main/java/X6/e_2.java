// Stand-in for X6.e_2 (a shrunk class serving two roles): as a generated DI module, provide gives the module's value at an index; as Compose's DrawContext, j is the canvas drawn on, k and r the size (packed width/height float bits), a its draw transform.
package X6;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The module's values, by index. */
    public final List<Object> values = new ArrayList<>();
    public final app2.N0_2 a = new app2.N0_2(this);
    public q0.e_2 canvas;
    public long size;

    public e_2() {
    }

    public e_2(q0.e_2 canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Object provide(int index) {
        return values.get(index);
    }

    public q0.e_2 j() {
        return canvas;
    }

    public long k() {
        return size;
    }

    public void r(long size) {
        this.size = size;
    }
}
