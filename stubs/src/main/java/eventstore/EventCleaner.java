// Stand-in for the data-transport library's event store as the cleaner of old events (the store implements it).
package eventstore;

public interface EventCleaner {
}
