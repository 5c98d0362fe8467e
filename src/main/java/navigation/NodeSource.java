package navigation;

/**
 * What the values of a navigation node are built from.
 */
public interface NodeSource {
}
