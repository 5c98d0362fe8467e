package app.approval;

/**
 * The flow the approval screen runs in: completing it tells whether the screen may leave edit mode.
 */
public interface ApprovalFlow {
    /** Completes the flow; success tells whether its job was done. True when the flow ended. */
    boolean complete(boolean success);
}
