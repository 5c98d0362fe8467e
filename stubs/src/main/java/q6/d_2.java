// Stand-in for q6.d_2 (Firebase's component factory under its shrunk name): builds a component's instance from the container it is registered in.
package q6;

public interface d_2<T> {
    T f(Ob.e_2 container);
}
