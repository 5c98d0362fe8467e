// Stand-in for Compose's ComposerChangeListWriter (runtime internals under a short name): the buffer changes go to, and whether writing is active.
package changes;

public final class ChangeWriter {
    public ChangeBuffer buffer;
    public boolean active;

    public ChangeWriter(ChangeBuffer buffer) {
        this.buffer = buffer;
    }
}
