// Stand-in for Fj.a_2 (javax.inject.Provider under a shrunk name): get gives the provided value.
package Fj;

public interface a_2 {
    Object get();
}
