package functions;

/**
 * Turns one value into another (a pipeline step over what the previous step gave).
 */
public interface Transform extends ej.h_2 {
}
