package app.dispatch8;

/**
 * A node of a navigation flow; success is set once the node's flow has completed successfully.
 */
public class BaseNode {
    public boolean success;
}
