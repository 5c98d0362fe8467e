// Stand-in for A.E_2 (a Compose runtime collection internal under a shrunk name): a list of values kept in an array, a, of which the first b are used.
package A;

public class E_2<T> {
    public Object[] a = new Object[16];
    public int b;
}
