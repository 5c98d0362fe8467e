// Stand-in for W3.e_2 (a transport SDK's payload check under its shrunk name): accept takes one value and throws when it may not be sent.
package W3;

public interface e_2<T> {
    void accept(T value);
}
