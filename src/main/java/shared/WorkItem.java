package shared;

/**
 * A unit of background work whose constraints are tracked.
 */
public interface WorkItem {
}
