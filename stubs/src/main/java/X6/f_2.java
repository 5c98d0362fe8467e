// Stand-in for X6.f_2 (a generated module provider under a shrunk name): provides the module's value at its index.
package X6;

public final class f_2 implements Fj.a_2 {
    public final e_2 module;
    public final int index;

    public f_2(e_2 module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        return module.provide(index);
    }
}
