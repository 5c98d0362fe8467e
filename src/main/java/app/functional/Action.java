/*
 * Interface for a no-argument action with no result, run on demand.
 */
package app.functional;

public interface Action {
    void run();

}
