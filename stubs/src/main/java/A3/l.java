// Stand-in for A3.l (a shrunk callback type): the result an overlay closes with, run once its screen went back.
package A3;

public interface l extends Runnable {
}
