// Stand-in for a Glide registry entry (shrunk name): the data class (a) it decodes into the resource class (b).
package n3;

public final class c_2 {
    public final Class<?> a;
    public final Class<?> b;

    public c_2(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
