/*
 * A marker interface with no members beyond events.EventSource.
 */
package app.state;

public interface EventSink extends events.EventSource {
}
