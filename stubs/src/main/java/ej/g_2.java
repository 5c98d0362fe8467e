// Stand-in for ej.g_2 (RxJava's Function3 under its shrunk name): a value made of three.
package ej;

public interface g_2 {
    Object a(Object first, Object second, Object third);
}
