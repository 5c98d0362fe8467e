// Stand-in for Xh.a_2 (a library's service-provider interface under a shrunk name): the type that java.util.ServiceLoader looks providers up by.
package Xh;

public interface a_2 {
}
