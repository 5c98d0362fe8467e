// Stand-in for a library's event callback marker interface (no member is called through it).
package app.events;

public interface EventCallback {
}
