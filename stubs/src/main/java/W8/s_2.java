// Stand-in for a JSON-backed resolver factory (shrunk name): e reads a resolver from a JSON value.
package W8;

public interface s_2 {
    Object e(Object value);
}
