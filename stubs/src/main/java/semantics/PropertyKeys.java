// Stand-in for Compose's SemanticsProperties (plain name): the semantics keys callers set.
package semantics;

public final class PropertyKeys {
    public static final PropertyKey stringKey = new PropertyKey();
}
