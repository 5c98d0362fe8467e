// Stand-in for I0.i_2 (Compose's currentValueOf helper under a shrunk name): h reads a local's value at a node, its default when none is provided.
package I0;

public final class i_2 {
    private i_2() {
    }

    public static Object h(U.g_2 node, k_2 key) {
        return node.locals.containsKey(key) ? node.locals.get(key) : key.defaultValue;
    }
}
