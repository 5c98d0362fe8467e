package events;

/**
 * How an ActionEvent is handled: CUSTOM carries a screen's own event as its payload.
 */
public enum ActionKind {
    CUSTOM
}
