// Stand-in for Si.h_2 (RxJava's zip/combine holder under a shrunk name): keeps the combiner c applied to the values.
package Si;

public final class h_2 {
    public final Object c;

    public h_2(Object c) {
        this.c = c;
    }
}
