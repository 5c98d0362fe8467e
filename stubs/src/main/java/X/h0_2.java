// Stand-in for X.h0_2 (Compose's MutableState under its shrunk name): a State whose value can be set.
package X;

public interface h0_2 extends P0_2 {
    void setValue(Object value);
}
