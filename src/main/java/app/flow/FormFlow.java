package app.flow;

/**
 * The flow a form screen runs in: finishing its step tells whether the form may leave edit mode.
 */
public interface FormFlow {
    /** Finishes the current step; success tells whether its job was done. True when the step ended. */
    boolean finishStep(boolean success);
}
