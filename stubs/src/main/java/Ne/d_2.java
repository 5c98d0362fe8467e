// Stand-in for Ne.d_2 (a lazy-value provider interface under a shrunk name): a gives the value.
package Ne;

public interface d_2 {
    Object a();
}
