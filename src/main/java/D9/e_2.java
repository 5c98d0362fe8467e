package D9;

import java.util.function.Supplier;

/**
 * Kind 20: the last step before the driver is set online, the owner's finishing supplier.
 */
public final class e_2 implements ej.a_2 {
    public final int kind;
    public final Object owner;
    public final Supplier<?> supplier;

    public e_2(int kind, Object owner, Supplier<?> supplier) {
        this.kind = kind;
        this.owner = owner;
        this.supplier = supplier;
    }

    @Override
    public void run() {
        if (kind == 20) {
            supplier.get();
        }
    }
}
