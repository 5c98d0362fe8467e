// Stand-in for Rc.a_2 (Kotlin's Unit under its shrunk name): the one value that carries no information.
package Rc;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
