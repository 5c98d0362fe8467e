// Stand-in for x3.u_2 (an analytics SDK's HTTP methods under its shrunk name).
package x3;

public enum u_2 {
    GET
}
