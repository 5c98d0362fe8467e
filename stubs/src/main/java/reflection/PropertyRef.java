// Stand-in for Kotlin's KProperty reference (short package): a delegated property, known by its index.
package reflection;

public final class PropertyRef {
    public final int index;

    public PropertyRef(int index) {
        this.index = index;
    }
}
