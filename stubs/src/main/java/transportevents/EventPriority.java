// Stand-in for the data-transport library's event priority.
package transportevents;

public enum EventPriority {
    DEFAULT
}
