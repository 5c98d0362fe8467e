// Stand-in for a Compose semantics node filter (plain name): whether a node id is kept.
package support;

public interface NodeFilter {
    boolean test(int id);
}
