// Stand-in for X6.e_2 (a generated DI module under a shrunk name): provide gives the module's value at an index.
package X6;

public abstract class e_2 {
    public abstract Object provide(int index);
}
