// Stand-in for d9.c_2 (an image-load callback under a shrunk name): onSuccess when loaded, f when the load failed.
package d9;

public interface c_2 {
    void onSuccess();

    void f();
}
