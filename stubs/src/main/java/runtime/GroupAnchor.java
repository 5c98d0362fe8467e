// Stand-in for Compose's Anchor (runtime internals under a short name): a stable mark on a group, at its location in the slot table.
package runtime;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
