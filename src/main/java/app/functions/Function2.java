package app.functions;

/**
 * Maps one value to another (RxJava's Function, ej.h_2, under the app's name).
 */
public interface Function2 extends ej.h_2 {
}
