package navigation;

/**
 * Screens a navigation command can open.
 */
public enum Destination {
    SELECT_REGION,
}
