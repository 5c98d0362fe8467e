// Stand-in for N6.a_2 (a library callback interface under a shrunk name, taken by the app's switch-dispatch classes): its calls are the function and predicate methods those classes already implement.
package N6;

public interface a_2 {
}
