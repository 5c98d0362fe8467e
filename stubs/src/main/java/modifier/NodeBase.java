// Stand-in for Compose's Modifier.Node (short package): a modifier node that knows itself as its base node and whether it is attached.
package modifier;

public abstract class NodeBase {
    public final NodeBase baseNode = this;
    public boolean isAttached;
}
