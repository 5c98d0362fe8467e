// Stand-in for T5.A_2 (a library callback interface under a shrunk name, taken by the app's switch-dispatch classes): its calls are the function and predicate methods those classes already implement.
package T5;

public interface A_2 {
}
