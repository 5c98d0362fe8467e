// Stand-in for q8.a_2 (a combiner of an array of values under a shrunk name).
package q8;

public interface a_2 {
    Object apply(Object[] values);
}
