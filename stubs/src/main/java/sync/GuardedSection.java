// Stand-in for the data-transport library's synchronization guard critical section: work run under the guard.
package sync;

public interface GuardedSection {
    Object execute();
}
