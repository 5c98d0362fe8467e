package functions;

/**
 * Supplies a value each time it is asked (the pipeline's providers build a new chain on each get).
 */
public interface Supplier extends ej.j_2 {
}
