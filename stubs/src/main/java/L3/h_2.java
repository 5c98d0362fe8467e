// Stand-in for L3.h_2 (an SDK's feature-check callback under its shrunk name): told whether the feature is on.
package L3;

public interface h_2 {
    void c(boolean z);
}
