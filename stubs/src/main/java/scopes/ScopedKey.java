// Stand-in for a Compose runtime key of a scoped multi-value map (shrunk name).
package scopes;

public class ScopedKey {
}
