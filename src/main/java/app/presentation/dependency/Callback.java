package app.presentation.dependency;

/**
 * An action run when a stream ends, with no value.
 */
public interface Callback extends ej.a_2 {
}
