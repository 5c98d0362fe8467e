/*
 * A LoopJob that also supplies a log label and a criticality flag.
 */
package app.connection;

public interface ConnectionJob extends LoopJob {
    String describe();

    boolean isCritical();
}
