// Stand-in for z3.a_2 (an SDK's feature class under its shrunk name): the key its crash shield turns off.
package z3;

public final class a_2 {
    private a_2() {
    }
}
