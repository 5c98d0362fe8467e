// Stand-in for B7.d_2 (Remote Config's JSON-object converter under a shrunk name): c reads one entry from a JSON object.
package B7;

public interface d_2 {
    Object c(pa.c_2 json);
}
