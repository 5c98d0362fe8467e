// Stand-in for r0.i_2 (a color-space library's double function under its shrunk name): one transfer function of a channel value.
package r0;

public interface i_2 {
    double a(double d);
}
