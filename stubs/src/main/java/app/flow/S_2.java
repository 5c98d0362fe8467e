// Stand-in for a Compose runtime internal (shrunk name): a state holding one value.
package app.flow;

public interface S_2 {
    Object getValue();
}
