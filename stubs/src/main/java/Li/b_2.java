// Stand-in for Li.b_2 (a library callback interface under a shrunk name, taken by the app's switch-dispatch classes): its calls are the consumer, function and predicate methods those classes already implement.
package Li;

public interface b_2 {
}
