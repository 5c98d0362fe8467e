// Stand-in for the data-transport library's event store as the keeper of client metrics (the store implements it).
package eventstore;

public interface MetricsStore {
}
