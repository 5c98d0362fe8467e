package rxfunctions;

/**
 * Takes one value of a stream (or its error) and returns nothing.
 */
public interface ValueConsumer extends ej.f_2 {
}
