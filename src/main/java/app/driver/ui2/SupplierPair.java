/*
 * Immutable holder for two Supplier references; it calls neither and does not check for null.
 */
package app.driver.ui2;

import java.util.function.Supplier;

public final class SupplierPair {

    public final Supplier first;
    public final Supplier second;

    public SupplierPair(final Supplier first, final Supplier second) {
        super();

        this.first = first;
        this.second = second;
    }
}
