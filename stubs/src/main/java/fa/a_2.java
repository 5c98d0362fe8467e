// Stand-in for fa.a_2 (a JSON value converter under a shrunk name): q converts one JSON value.
package fa;

public interface a_2 {
    Object q(Object value);
}
