// Stand-in for the data-transport library's reason an event was dropped; the stored value is its ordinal.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
