// Stand-in for Compose's ComposerImpl (runtime internals under a short name): its change writer, its reader and its node counts.
package runtime;

import changes.ChangeWriter;

import collection.IntToIntMap;

public final class ComposerState {
    public final ChangeWriter changeWriter;
    public GroupReader reader;
    public int[] nodeCounts;
    public IntToIntMap virtualNodeCounts;

    public ComposerState(ChangeWriter changeWriter, GroupReader reader) {
        this.changeWriter = changeWriter;
        this.reader = reader;
    }
}
