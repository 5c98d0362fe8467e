package app.signin.flow;

/**
 * Told when the code-entry screen asks for its code to be sent again.
 */
public interface ResendCodeCallback {
}
