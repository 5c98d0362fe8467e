// Stand-in for z8.b_2 (Firebase Performance's metric-holder interface under a shrunk name): attributes, counters and stop of a trace.
package z8;

public interface b_2 {
    void h(String name, String value);

    void k(String name);

    void removeAttribute(String name);

    void s(String name, long value);

    void stop();
}
