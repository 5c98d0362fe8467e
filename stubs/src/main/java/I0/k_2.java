// Stand-in for I0.k_2 (Compose's CompositionLocal key under a shrunk name): a key with the value read when none is provided.
package I0;

public final class k_2 {
    public final Object defaultValue;

    public k_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
