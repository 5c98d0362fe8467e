// Stand-in for Li.a_2 (a library callback interface under a shrunk name): run when the work it was handed has succeeded.
package Li;

public interface a_2 {
    void run();
}
