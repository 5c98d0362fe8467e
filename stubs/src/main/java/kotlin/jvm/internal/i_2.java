// Stand-in for the Kotlin runtime's ClassReference (shrunk name): a Kotlin class reference over a Java class.
package kotlin.jvm.internal;

public final class i_2 {
    public final Class<?> a;

    public i_2(Class<?> jClass) {
        this.a = jClass;
    }

    /** Whether the value is an instance of the class. */
    public final boolean d(Object value) {
        return a.isInstance(value);
    }
}
