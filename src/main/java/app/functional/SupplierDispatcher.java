package app.functional;

import java.util.function.Supplier;

/**
 * Supplies a value, by kind: 10 the stream with no value (what an absent Optional maps to).
 */
public final class SupplierDispatcher implements Supplier {
    public final int kind;

    public SupplierDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return bj.m_2.o(java.util.Collections.emptyList());
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
