// Stand-in for Compose's slot table cursor (runtime internals under a short name): the current group, moved by a distance; anchors give their group's index; each group may carry source information and its offset in its parent's.
package runtime;

public final class SlotCursor {
    public int currentGroup;
    public final Object[] sourceInfo;
    public final Integer[] offsets;

    public SlotCursor(Object[] sourceInfo, Integer[] offsets) {
        this.sourceInfo = sourceInfo;
        this.offsets = offsets;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public int indexOf(GroupAnchor anchor) {
        return anchor.location;
    }
}
