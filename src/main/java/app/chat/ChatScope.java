package app.chat;

/**
 * The chat that a named request is attached to: the pay-gate request it belongs to.
 */
public interface ChatScope {
}
